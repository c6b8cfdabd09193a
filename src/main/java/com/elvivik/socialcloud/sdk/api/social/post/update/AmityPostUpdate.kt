/*
 * Carries an edit to an existing post from the caller to PostEditUseCase. Builder collects
 * optional fields in mutable slots, turning each kind of file argument into AmityPostAttachment
 * entries that carry a type key, and build passes those slots into an AmityPostUpdate whose fields
 * are all read-only. apply then merges text and title into one JSON data object and hands it, with
 * every other field unchanged, to a fresh PostEditUseCase. Any field that was never set reaches
 * the use case as null.
 */
package com.elvivik.socialcloud.sdk.api.social.post.update

import com.elvivik.socialcloud.sdk.model.core.file.AmityAttachment
import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityAttachmentProductTags
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.domain.post.update.PostEditUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable

/**
 * [AmityPostUpdate] describes an action to update an edit to an existed post within a community feed or a user's feed.
 */
class AmityPostUpdate
/**
 * The four product-related parameters default to null, so a caller may leave them out and they are
 * then passed on as null.
 */
internal constructor(
        private val postId: String,
        private val title: String?,
        private val text: String?,
        private val metadata: JsonObject?,
        private val mentionees: List<String>?,
        private val attachments: List<AmityPostAttachment>?,
        private val hashtags: List<String>?,
        private val tags: List<String>?,
        private val links: List<AmityLink>?,
        private val productTags: List<AmityProductTag.Text>? = null,
        private val attachmentProductTags: AmityAttachmentProductTags? = null,
        private val roomProductTags: List<AmityProductTag.Media>? = null,
        private val pinnedProductId: String? = null,
) {

    // Merges text and title into one object: with only a title of "Hi" the result is
    // {"title":"Hi"}, and with both set it holds both keys.
    private fun getData(): JsonObject? {
        val data = JsonObject()
        if (text != null) {
            data.addProperty("text", text)
        }
        if (title != null) {
            data.addProperty("title", title)
        }

        // When neither value is set, null is returned instead of an empty object, so the use case
        // gets no data at all rather than an empty payload.
        return if (text == null && title == null) null else data
    }

    // Each call builds a new PostEditUseCase and recomputes the data object, then returns the
    // Completable that the use case produces.
    fun apply(): Completable {
        return PostEditUseCase()
                .execute(
                        postId = postId,
                        data = getData(),
                        metadata = metadata,
                        mentionUserIds = mentionees,
                        attachments = attachments,
                        hashtags = hashtags,
                        tags = tags,
                        links = links,
                        productTags = productTags,
                        attachmentProductTags = attachmentProductTags,
                        roomProductTags = roomProductTags,
                        pinnedProductId = pinnedProductId
                )
    }

    // Every setter overwrites its slot and returns this for chaining, so when a setter is called
    // twice, only the last value reaches build.
    class Builder(private val postId: String) {

        private var text: String? = null
        private var title: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<String>? = null
        private var attachments: List<AmityPostAttachment>? = null
        private var hashtags: List<String>? = null
        private var tags: List<String>? = null
        private var links: List<AmityLink>? = null
        private var productTags: List<AmityProductTag.Text>? = null
        private var roomProductTags: List<AmityProductTag.Media>? = null
        private var pinnedProductId: String? = null
        private var attachmentProductTags: AmityAttachmentProductTags? = null

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * All attachment setters, whatever their name or argument type, write the same slot:
         * calling images(...) and then videos(...) keeps only the videos.
         */
        fun attachments(vararg attachments: AmityVideo): Builder {
            this.attachments = attachments
                .map {
                    AmityPostAttachment(fileId = it.fileId, type = AmityPost.DataType.VIDEO.apiKey) }
            return this
        }

        fun attachments(vararg attachments: AmityImage): Builder {
            this.attachments = attachments
                    .map {
                        AmityPostAttachment(fileId = it.fileId, type = AmityPost.DataType.IMAGE.apiKey) }
            return this
        }

        fun attachments(vararg attachments: AmityFile): Builder {
            this.attachments = attachments
                    .map {
                        AmityPostAttachment(fileId = it.fileId, type = AmityPost.DataType.FILE.apiKey) }
            return this
        }

        fun attachments(vararg attachments: AmityAudio): Builder {
            this.attachments = attachments
                .map {
                    AmityPostAttachment(fileId = it.fileId, type = AmityPost.DataType.AUDIO.apiKey)
                }
            return this
        }

        /**
         * Generic attachments; the post attachment type is taken from each file's type.
         */
        fun attachments(vararg attachments: AmityAttachment): Builder {
            // Each item must also be an AmityFileInfo, or the cast throws ClassCastException; the
            // type key then comes from that file's rawFile.fileType, not from a fixed DataType.
            this.attachments = attachments
                .map {
                    AmityPostAttachment(fileId = (it as AmityFileInfo).fileId,
                        type = it.rawFile.fileType.apiKey)
                }
            return this
        }

        /**
         * Generic attachments; the post attachment type is taken from each file's type.
         */
        fun attachmentList(attachments: List<AmityAttachment>): Builder {
            // Same mapping as the vararg form above, but for a List; an empty list stores an empty
            // attachment list, which differs from never calling it, where the slot stays null.
            this.attachments = attachments
                .map {
                    AmityPostAttachment(fileId = (it as AmityFileInfo).fileId,
                        type = it.rawFile.fileType.apiKey)
                }
            return this
        }

        fun images(attachments: List<AmityImage>): Builder {
            this.attachments = attachments
                .map {
                    AmityPostAttachment(fileId = it.fileId, type = AmityPost.DataType.IMAGE.apiKey) }
            return this
        }

        fun videos(attachments: List<AmityVideo>): Builder {
            this.attachments = attachments
                .map {
                    AmityPostAttachment(fileId = it.fileId, type = AmityPost.DataType.VIDEO.apiKey) }
            return this
        }

        fun audios(attachments: List<AmityAudio>): Builder {
            this.attachments = attachments
                .map {
                    AmityPostAttachment(fileId = it.fileId, type = AmityPost.DataType.AUDIO.apiKey) }
            return this
        }

        fun files(attachments: List<AmityFile>): Builder {
            this.attachments = attachments
                    .map {
                        AmityPostAttachment(fileId = it.fileId, type = AmityPost.DataType.FILE.apiKey) }
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun mentionUsers(userIds: List<String>): Builder {
            this.mentionees = userIds
            return this
        }

        fun hashtags(hashtags: List<String>): Builder {
            this.hashtags = hashtags
            return this
        }

        fun tags(tags: List<String>): Builder {
            this.tags = tags
            return this
        }

        fun links(links: List<AmityLink>): Builder {
            this.links = links
            return this
        }

        fun productTags(productTags: List<AmityProductTag.Text>): Builder {
            this.productTags = productTags
            return this
        }

        /**
         * This overload fills attachmentProductTags, while the List<AmityProductTag.Media>
         * overload below fills roomProductTags; the two are separate slots and both are sent.
         */
        fun taggedProducts(attachmentProductTags: AmityAttachmentProductTags): Builder {
            this.attachmentProductTags = attachmentProductTags
            return this
        }

        /**
         * Accepts null, so passing null clears a product id set earlier.
         */
        fun pinnedProduct(productId: String?): Builder {
            this.pinnedProductId = productId
            return this
        }

        /**
         * Add tagged products by providing a list of [AmityProductTag.Media].
         */
        fun taggedProducts(productTags: List<AmityProductTag.Media>): Builder {
            // Stored in roomProductTags, which apply forwards under that name.
            roomProductTags = productTags
            return this
        }

        /**
         * Can be called more than once; each call creates a new AmityPostUpdate from the builder's
         * current slots.
         */
        fun build(): AmityPostUpdate {
            return AmityPostUpdate(
                postId = postId,
                title = title,
                text = text,
                metadata = metadata,
                mentionees = mentionees,
                attachments = attachments,
                hashtags = hashtags,
                tags = tags,
                links = links,
                productTags =  productTags,
                attachmentProductTags = attachmentProductTags,
                roomProductTags = roomProductTags,
                pinnedProductId = pinnedProductId,
        )
        }
    }
}
