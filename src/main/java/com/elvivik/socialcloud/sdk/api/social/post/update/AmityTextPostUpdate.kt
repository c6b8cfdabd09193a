/*
 * Builds an update request for a text post. The nested Builder collects text, metadata, mentioned
 * user ids and attachments, and build() passes them to the constructor. The constructor hands
 * everything except the text to AmityLegacyPostUpdate. getData() then turns only the text into the
 * JSON payload.
 */
package com.elvivik.socialcloud.sdk.api.social.post.update

import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.google.gson.JsonObject

class AmityTextPostUpdate(
        postId: String,
        private val text: String?,
        metadata: JsonObject?,
        mentionees: List<String>?,
        attachments: List<AmityPostAttachment>?
) : AmityLegacyPostUpdate(postId, metadata, mentionees, attachments) {

    /**
     * A null text yields an empty JSON object with no "text" key, while an empty string still adds
     * the key.
     */
    override fun getData(): JsonObject = JsonObject().apply {
        text?.let {
            addProperty("text", text)
        }
    }

    /**
     * Holds its own copies of every field, which start as null, and each setter returns this so
     * calls can be chained before build().
     */
    class Builder(private val postId: String) : AmityLegacyPostUpdate.Builder(postId) {

        private var text: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<String>? = null
        private var attachments: List<AmityPostAttachment>? = null


        override fun text(text: String?): Builder {
            this.text = text
            return this
        }

        override fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        override fun mentionUsers(userIds: List<String>): Builder {
            this.mentionees = userIds
            return this
        }

        /**
         * Each of the three attachment setters replaces the whole list rather than appending to
         * it, so calling imageAttachments after videoAttachments keeps only the images. Each file
         * becomes an AmityPostAttachment of its fileId, tagged with the API key of the matching
         * post data type.
         */
        fun videoAttachments(attachments: List<AmityVideo>): Builder {
            this.attachments = attachments.map { AmityPostAttachment(it.fileId, AmityPost.DataType.VIDEO.apiKey) }
            return this
        }

        fun imageAttachments(attachments: List<AmityImage>): Builder {
            this.attachments = attachments.map { AmityPostAttachment(it.fileId, AmityPost.DataType.IMAGE.apiKey) }
            return this
        }

        fun fileAttachments(attachments: List<AmityFile>): Builder {
            this.attachments = attachments.map { AmityPostAttachment(it.fileId, AmityPost.DataType.FILE.apiKey) }
            return this
        }

        /**
         * Any field never set reaches the constructor as null.
         */
        override fun build(): AmityTextPostUpdate {
            return AmityTextPostUpdate(postId, text, metadata, mentionees, attachments)
        }
    }
}
