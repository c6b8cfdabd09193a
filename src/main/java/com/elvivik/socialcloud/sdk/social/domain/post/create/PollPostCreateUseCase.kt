/*
 * Creates a poll post. The poll id, the text and an optional title go into a JSON data object,
 * which PostRepository.createPostV4 sends as a POLL post without attachments. Once the repository
 * emits, PostGetUseCase turns that value into an AmityPost. If the lookup returns null, the Single
 * fails with ITEM_NOT_FOUND.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class PollPostCreateUseCase : PostCreateUseCase {

    fun execute(
        targetType: String,
        targetId: String,
        pollId: String,
        text: String,
        title: String?,
        metadata: JsonObject?,
        mentionUserIds: List<String>?,
        hashtags: List<String>?,
        tags: List<String>? = null
    ): Single<AmityPost> {
        val repository = PostRepository()
        val data = composeData(pollId, text, title)
        // The poll is referred to only by pollId inside data. Attachments are null, and POLL
        // selects the post type.
        return repository.createPostV4(
            targetType,
            targetId,
            data,
            null,
            AmityPost.DataType.POLL,
            metadata,
            mapMentionees(mentionUserIds),
            hashtags,
            tags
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
        pollId: String,
        text: String,
        title: String?
    ): JsonObject {
        return JsonObject().apply {
            addProperty("pollId", pollId)
            addProperty("text", text)
            // The title is filtered here but the text is not. A title of "" or "   " is dropped,
            // while the text is sent even when it is empty.
            title?.let {
                it.takeIf { it.isNotBlank() }
                    ?.let { nonBlankTitle -> addProperty("title", nonBlankTitle) }
            }

        }
    }
}
