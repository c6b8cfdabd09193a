/*
 * Builds a comment that can carry text and image attachments, and turns them into the JSON that
 * the base class's send() passes to comment creation. The Builder collects reference, parent,
 * metadata, mention, link, text and attachment values. It also records, in insertion order, the
 * data type of each piece of content it receives. getData() and getAttachments() return null when
 * there is nothing to send.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Creator class used for creating attachment or mixed text / attachment comments for feed posts.
 * Required fields include 'referenceType', 'referenceId' and 'dataTypes'
 * Optional 'commentId' and 'parentId', 'text', 'attachments', 'metadata', 'mentionees' and 'links'
 * [AmityAttachmentCommentCreator.Builder] to create a valid instance
 *
 * @see AmityCommentCreator
 */
class AmityAttachmentCommentCreator private constructor(
    referenceType: String,
    referenceId: String,
    parentId: String?,
    commentId: String?,
    private val text: String?,
    private val attachments: List<AmityComment.Attachment>?,
    dataTypes: List<String>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?,
    links: List<AmityLink>? = null
) : AmityCommentCreator(
    referenceType,
    referenceId,
    parentId,
    commentId,
    metadata,
    mentionees,
    dataTypes,
    links
) {

    override fun getData(): JsonObject? {
        // Null or empty text gives null rather than an object with an empty text property, which
        // matches text() adding the TEXT data type only for non-empty text.
        if (text.isNullOrEmpty()) return null
        val data = JsonObject()
        data.addProperty("text", text)
        return data
    }

    override fun getAttachments(): JsonArray? {
        if (attachments.isNullOrEmpty()) return null
        val data = JsonArray()
        // Only IMAGE attachments are written, as objects with type and fileId keys. Any other
        // subtype falls through the when and is skipped, so the array can be empty but still
        // non-null.
        attachments.forEach { attachment ->
            when (attachment) {
                is AmityComment.Attachment.IMAGE -> {
                    val attachmentData = JsonObject()
                    attachmentData.addProperty(
                        "type",
                        attachment.dataType.apiKey
                    )
                    attachmentData.addProperty("fileId", attachment.fileId)
                    data.add(attachmentData)
                }
            }
        }
        return data
    }

    /**
     * Builder class to create an [AmityAttachmentCommentCreator]
     * First call[AmityPostRepository.createComment] to get [Builder] instance.
     *
     * @see AmityAttachmentCommentCreator
     */
    class Builder internal constructor() {
        /**
         * Reference type and id start empty and can be set only through the internal methods
         * below.
         */
        private var referenceType: String = ""
        private var referenceId: String = ""
        private var parentId: String? = null
        private var commentId: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null
        private var text: String? = null
        private var attachments: List<AmityComment.Attachment>? = null
        /**
         * The LinkedHashSet keeps each data type once, in first-added order. For example, calling
         * text then attaching two images gives two entries: the text key, then the image key.
         */
        private val dataTypes = LinkedHashSet<String>()
        private var links: List<AmityLink>? = null

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        internal fun commentId(commentId: String?): Builder {
            this.commentId = commentId
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun mentionUsers(userIds: List<String>): Builder {
            // Replaces any earlier mention list with one USER target that holds all the given ids.
            this.mentionees =
                listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            // Empty text is still stored, but it adds no data type. A TEXT type added by an
            // earlier call stays in the set even if text is later set to empty.
            if (text.isNotEmpty()) {
                dataTypes.add(
                    AmityComment.DataType.TEXT.apiKey
                )
            }
            return this
        }

        /**
         * Optional. Attach external URLs found in the comment text.
         */
        fun links(links: List<AmityLink>): Builder {
            this.links = links
            return this
        }

        internal fun attachments(vararg commentAttachments: AmityComment.Attachment): Builder {
            // Replaces the attachment list, but data types added by earlier calls stay in the set.
            this.attachments = commentAttachments.toList()
            this.attachments?.forEach { attachment ->
                when (attachment) {
                    is AmityComment.Attachment.IMAGE -> dataTypes.add(attachment.dataType.apiKey)
                }
            }
            return this
        }

        /**
         * toList copies the set, so builder calls made after build do not change an already built
         * creator's dataTypes.
         */
        fun build(): AmityAttachmentCommentCreator = AmityAttachmentCommentCreator(
            referenceType, referenceId, parentId, commentId, text, attachments, dataTypes.toList(),
            metadata, mentionees, links
        )
    }
}
