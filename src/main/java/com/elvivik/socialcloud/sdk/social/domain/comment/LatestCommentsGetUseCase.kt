package com.elvivik.socialcloud.sdk.social.domain.comment

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.CommentModelMapper

internal class LatestCommentsGetUseCase {

    /**
     * Reads the cache only: the stored latest comments on the reference, in the store's order.
     */
    fun execute(referenceType: String, referenceId: String): List<AmityComment> {
        return CommentLocalDataStore().getLatestComments(referenceType, referenceId)
            .map { CommentModelMapper().map(it) }
    }
}
