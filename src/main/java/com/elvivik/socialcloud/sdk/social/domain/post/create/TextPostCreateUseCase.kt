/*
 * Creates a plain text post whose data object holds only the text and an optional title. It passes
 * null for both attachments and the data type to PostRepository.createPostV4, and it forwards
 * links and text product tags. The emitted value goes to PostGetUseCase to get an AmityPost, and
 * the Single fails with ITEM_NOT_FOUND when none comes back.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class TextPostCreateUseCase : PostCreateUseCase {

    /**
     * Only targetType, targetId, text, title, metadata and mentionUserIds must be given. Every
     * list argument defaults to null.
     */
    fun execute(
        targetType: String,
        targetId: String,
        text: String,
        title: String?,
        metadata: JsonObject?,
        mentionUserIds: List<String>?,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
        links: List<AmityLink>? = null,
        productTags: List<AmityProductTag.Text>? = null
    ): Single<AmityPost> {
        val repository = PostRepository()
        val data = composeData(text, title)
        // All eleven arguments are positional. So links and productTags depend on sitting right
        // after tags in the parameter list of createPostV4.
        return repository.createPostV4(
            targetType,
            targetId,
            data,
            null,
            null,
            metadata,
            mapMentionees(mentionUserIds),
            hashtags,
            tags,
            links,
            productTags
        ).flatMap {
            val post = PostGetUseCase().execute(it)
            if (post != null) {
                Single.just(post)
            } else {
                Single.error(AmityException.create("Post not found", null, AmityError.ITEM_NOT_FOUND))
            }
        }
    }

    private fun composeData(
        text: String,
        title: String?
    ): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
            // A title such as "  " adds no key, while "News" is stored as "title". The text is
            // always added.
            title?.let {
                it.takeIf { it.isNotBlank() }
                    ?.let { nonBlankTitle -> addProperty("title", nonBlankTitle) }
            }

        }
    }
}
