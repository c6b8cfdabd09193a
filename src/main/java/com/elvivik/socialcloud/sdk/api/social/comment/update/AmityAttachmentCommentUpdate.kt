/*
 * Builds a comment edit that can carry new text and a list of file attachments, on top of the
 * shared edit fields in AmityCommentUpdate. The nested Builder collects optional values, and
 * build() hands them to the internal constructor. When the base apply() runs, it turns the text
 * into a JSON object and the attachments into a JSON array through getData and getAttachments.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.update

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AmityAttachmentCommentUpdate internal constructor(commentId: String, private val text: String?, private val attachments: List<AmityComment.Attachment>?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?, links: List<AmityLink>? = null) : AmityCommentUpdate(commentId, metadata, mentionees, links) {

    override fun getData(): JsonObject? {
        // With no text set, null is passed on to the edit call instead of an object with an empty
        // "text" field.
        if (text == null) return null
        val data = JsonObject()
        data.addProperty("text", text)
        return data
    }

    override fun getAttachments(): JsonArray? {
        // Null here means attachments() was never called, whereas attachments() with no arguments
        // gives an empty array.
        if (attachments == null) return null
        val data = JsonArray()
        attachments.forEach { attachment ->
            val attachmentData = JsonObject()
            // Only IMAGE entries get "type" and "fileId" properties, so two images give [{type,
            // fileId}, {type, fileId}] in input order.
            when (attachment) {
                is AmityComment.Attachment.IMAGE -> {
                    attachmentData.addProperty("type", attachment.dataType.apiKey)
                    attachmentData.addProperty("fileId", attachment.fileId)
                }
            }
            data.add(attachmentData)
        }
        return data
    }


    class Builder(private val commentId: String) {

        private var text: String? = null
        private var attachments: List<AmityComment.Attachment>? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null
        private var links: List<AmityLink>? = null

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun mentionUsers(userIds: List<String>): Builder {
            // This replaces any earlier mentionees with one USER target that holds every given id.
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun attachments(vararg commentAttachments: AmityComment.Attachment): Builder {
            this.attachments = commentAttachments.toList()
            return this
        }

        fun links(links: List<AmityLink>): Builder{
            this.links = links
            return this
        }

        fun build(): AmityAttachmentCommentUpdate {
            // Any field never set reaches the constructor as null.
            return AmityAttachmentCommentUpdate(commentId, text, attachments, metadata, mentionees, links)
        }
    }
}
