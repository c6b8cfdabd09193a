package com.elvivik.socialcloud.sdk.api.social.comment

import com.elvivik.socialcloud.sdk.api.social.comment.create.AmityAttachmentCommentCreator
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentQuery
import com.elvivik.socialcloud.sdk.model.core.flag.AmityContentFlagReason
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.ekosdk.internal.api.socket.request.FlagContentRequest
import io.reactivex.rxjava3.core.Completable

/**
 * Comments on posts and other references: create, query, delete and flag.
 */
class AmityCommentRepository internal constructor() {

    /**
     * A builder of a comment on the reference, or of a reply to [parentId]; [commentId] names the
     * comment when the app chooses its id.
     */
    fun createComment(
        referenceType: String,
        referenceId: String,
        parentId: String? = null,
        commentId: String? = null,
        attachments: List<AmityComment.Attachment> = emptyList()
    ): AmityAttachmentCommentCreator.Builder {
        return AmityAttachmentCommentCreator.Builder()
            .referenceType(referenceType)
            .referenceId(referenceId)
            .parentId(parentId)
            .commentId(commentId)
            .attachments(*attachments.toTypedArray())
    }

    /**
     * A query of the reference's comments, newest first unless sorted otherwise.
     */
    fun getComments(referenceType: String, referenceId: String): AmityCommentQuery =
        AmityCommentQuery(referenceType, referenceId)

    /**
     * Marks the comment deleted; it stays listed as deleted.
     */
    fun softDeleteComment(commentId: String): Completable = CommentRepository().deleteComment(commentId, false)

    /**
     * Removes the comment for good.
     */
    fun hardDeleteComment(commentId: String): Completable = CommentRepository().deleteComment(commentId, true)

    fun flagComment(commentId: String, reason: AmityContentFlagReason): Completable {
        val details = (reason as? AmityContentFlagReason.Others)?.details
        return CommentRepository().flagComment(commentId, FlagContentRequest(reason.reason, details))
    }

    fun unflagComment(commentId: String): Completable = CommentRepository().unflagComment(commentId)
}
