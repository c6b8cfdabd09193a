/*
 * Prepares a post edit and hands it to PostRepository.editPost, returning that Completable. Before
 * the call it writes each attachment's product tags from the per-file map, which changes the
 * attachment objects the caller passed in. It wraps the mention user ids in one user mentionee
 * target and merges text and room product tags into a single list.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.update

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityAttachmentProductTags
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable

internal class PostEditUseCase {

    fun execute(
        postId: String,
        data: JsonObject?,
        metadata: JsonObject? = null,
        mentionUserIds: List<String>? = null,
        attachments: List<AmityPostAttachment>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
        links: List<AmityLink>? = null,
        productTags: List<AmityProductTag.Text>? = null,
        attachmentProductTags: AmityAttachmentProductTags? = null,
        roomProductTags: List<AmityProductTag.Media>? = null,
        pinnedProductId: String? = null,
    ): Completable {
        attachments?.forEach { attachment ->
            val fileProductTags = attachmentProductTags?.get(attachment.fileId)
            // A file with no entry or an empty entry gets null tags, so tags set earlier on that
            // attachment object are cleared rather than kept.
            attachment.productTags = if (!fileProductTags.isNullOrEmpty()) fileProductTags else null
        }
        // A null or empty id list gives a null target, not an empty list.
        val mentioneeTarget = if (!mentionUserIds.isNullOrEmpty()) {
            listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, mentionUserIds))
        } else null
        // Text tags come first, then room tags. For example, 2 text tags and null room tags give a
        // list of 2. Both null gives null, but two empty lists give an empty list.
        val allProductTags = if (productTags != null || roomProductTags != null) {
            mutableListOf<AmityProductTag>().apply {
                productTags?.let { addAll(it) }
                roomProductTags?.let { addAll(it) }
            }
        } else null
        return PostRepository().editPost(postId, data, metadata, mentioneeTarget, attachments, hashtags, tags, links, allProductTags, pinnedProductId)
    }
}
