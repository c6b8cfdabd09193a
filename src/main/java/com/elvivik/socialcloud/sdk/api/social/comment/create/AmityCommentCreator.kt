package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.CreateCommentUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * Abstract class representing comment operation for create, read, update and delete
 * @property [AmityCommentCreator.referenceType] a particular type of comment reference object such as Post, Story, Asset, Message
 * @property [AmityCommentCreator.referenceId]: Reference object ID (ID of Post, Story, Asset, or Message)
 * @property [AmityCommentCreator.parentId]: Parent comment ID (If the parent ID is not provided or null, then the comment will be a top level comment)
 * @property [AmityCommentCreator.commentId]: Pass comment ID if and only if the content of a text comment is really long. Provide a shortened text comment while waiting for the SDK to upload the full content as child comment in the background. Replace comment content once a child comment is returned.
 * @property [AmityCommentCreator.metadata] to carry any additional information by JsonObject
 * @property [AmityCommentCreator.mentionees] A list of target @mentioned in the comment text. You must also supply the relevant metadata{mentioned: [{index: 13, length: xx, userId: xxx}]}
 * @property [AmityCommentCreator.dataTypes] The type of the comment data. Can be text, image, file, html, richText, or custom.
 *
 * @See [AmityTextCommentCreator.Builder] for text comment
 */
abstract class AmityCommentCreator internal constructor(
    val referenceType: String,
    val referenceId: String,
    val parentId: String?,
    val commentId: String?,
    val metadata: JsonObject?,
    internal val mentionees: List<AmityMentioneeTarget>?,
    val dataTypes: List<String>,
    internal val links: List<AmityLink>? = null,
) {

    /** Calling send will post a comment with data including text/richText etc and attachments (IAmityCommentData)
     * @return a [Single] that passes an [AmityComment] object
     * @see [AmityPostRepository] to make a post
     */
    fun send(): Single<AmityComment> {
        // getData() and getAttachments() are evaluated on each send() call. Every call starts a
        // new use case with the current values.
        return CreateCommentUseCase().execute(
            referenceType,
            referenceId,
            parentId,
            commentId,
            getData(),
            dataTypes,
            getAttachments(),
            metadata,
            mentionees,
            links,
        )
    }

    /**
     * Subclasses return null when they have nothing to contribute. send() passes that null through
     * unchanged instead of an empty object.
     */
    abstract fun getData(): JsonObject?
    abstract fun getAttachments(): JsonArray?
}
