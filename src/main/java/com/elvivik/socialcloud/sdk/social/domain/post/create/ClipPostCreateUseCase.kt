/*
 * Creates a post holding a single clip. The clip is wrapped in a one-element list for
 * mapAttachments, together with the CLIP data type key, the display mode's API string and the mute
 * flag. The data object carries only text. The repository creates the post, and getPost resolves
 * the emitted value into an AmityPost.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.file.AmityClip
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class ClipPostCreateUseCase : PostCreateUseCase {

    fun execute(
        targetType: String,
        targetId: String,
        clip: AmityClip,
        text: String,
        displayMode: AmityClip.DisplayMode,
        isMuted: Boolean = false,
        metadata: JsonObject?,
        mentionUserIds: List<String>?,
        hashtags: List<String>?,
        tags: List<String>? = null,
    ): Single<AmityPost> {
        // No dataType argument is passed to createPostV4, so its own default applies. isMuted
        // defaults to false, so an unmuted clip is requested unless the caller says otherwise. If
        // getPost returns null, the !! throws and the Single reports an error.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(text),
            attachments = mapAttachments(
                files = listOf(clip),
                dataType = AmityPost.DataType.CLIP.apiKey,
                displayMode = displayMode.apiString,
                isMuted = isMuted
            ),
            metadata = metadata,
            mentionees = mapMentionees(mentionUserIds),
            hashtags = hashtags,
            tags = tags
        ).map { PostRepository().getPost(it)!! }
    }

    /**
     * Unlike the other create paths, this data object has no title field.
     */
    private fun composeData(text: String): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
        }
    }
}
