package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.ekosdk.internal.api.socket.request.CommentCreateRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * Creates a comment, or a reply when parentId is given. The server reads the data types from the
 * data and attachments, so dataTypes is not sent.
 */
internal class CreateCommentUseCase {

    fun execute(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        dataTypes: List<String>,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        links: List<AmityLink>?
    ): Single<AmityComment> {
        return CommentRepository().createComment(
            CommentCreateRequest(
                commentId, referenceType, referenceId, parentId, data, attachments, metadata, mentionees, links
            )
        )
    }
}
