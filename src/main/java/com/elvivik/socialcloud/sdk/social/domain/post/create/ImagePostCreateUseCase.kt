/*
 * Creates an image post. The text and optional title go into a JSON data object. The images go to
 * mapAttachments with the IMAGE data type key and any per-attachment product tags. Text-level
 * product tags and hashtags are passed straight to createPostV4, and the emitted value is resolved
 * with getPost into an AmityPost.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityAttachmentProductTags
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class ImagePostCreateUseCase : PostCreateUseCase {

    fun execute(
        targetType: String,
        targetId: String,
        images: List<AmityImage>,
        text: String,
        title: String?,
        metadata: JsonObject?,
        mentionUserIds: List<String>?,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
        productTags: List<AmityProductTag.Text>? = null,
        attachmentProductTags: AmityAttachmentProductTags? = null
    ): Single<AmityPost> {
        // Product tags are split into two levels. productTags goes to the repository at post
        // level, while attachmentProductTags travels with the images through mapAttachments. Both
        // default to null, so a plain image post supplies neither. The post's own dataType stays
        // null. A null from getPost throws through the !! and reaches the subscriber as an error.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(text, title),
            attachments = mapAttachments(
                files = images,
                dataType = AmityPost.DataType.IMAGE.apiKey,
                attachmentProductTags = attachmentProductTags
            ),
            dataType = null,
            metadata = metadata,
            mentionees = mapMentionees(mentionUserIds),
            hashtags = hashtags,
            tags = tags,
            productTags = productTags
        ).map { PostRepository().getPost(it)!! }
    }

    private fun composeData(text: String, title: String?): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
            // A null or blank title adds no "title" key, and "text" is always present.
            title?.takeIf { it.isNotBlank() }?.let { addProperty("title", it) }
        }
    }
}
