/*
 * Creates a post from audio attachments. The text and optional title become a JSON data object,
 * the audio list is passed to mapAttachments without a data type key, and mentions go through
 * mapMentionees. createPostV4 sends the request, and the emitted value is turned into an AmityPost
 * with getPost.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class AudioPostCreateUseCase : PostCreateUseCase {

    fun execute(
        targetType: String,
        targetId: String,
        audios: List<AmityAudio>,
        text: String,
        title: String?,
        metadata: JsonObject?,
        mentionUserIds: List<String>?,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
    ): Single<AmityPost> {
        // A new PostRepository is built for the create call and another inside map. A null result
        // from getPost fails the !! and makes the Single emit an error.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(text, title),
            attachments = mapAttachments(audios),
            dataType = null,
            metadata = metadata,
            mentionees = mapMentionees(mentionUserIds),
            hashtags = hashtags,
            tags = tags
        ).map { PostRepository().getPost(it)!! }
    }

    private fun composeData(text: String, title: String?): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
            // A blank title is dropped, so the data object then holds only "text".
            title?.takeIf { it.isNotBlank() }?.let { addProperty("title", it) }
        }
    }
}
