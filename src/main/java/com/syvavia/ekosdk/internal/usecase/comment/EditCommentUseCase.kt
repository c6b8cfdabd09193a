/*
 * Edits a comment. It sends the new data, attachments, metadata, mentionees and links to the
 * comment repository and emits the updated comment as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class EditCommentUseCase {

    fun execute(
        commentId: String,
        data: JsonObject?,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        links: List<AmityLink>?
    ): Single<AmityComment> {
        // The comment id is passed twice: once to pick the comment to edit, and once inside the
        // update request itself.
        return CommentRepository().editComment(
            commentId,
            CommentUpdateRequest(commentId, data, attachments, metadata, mentionees, links)
        )
    }
}
