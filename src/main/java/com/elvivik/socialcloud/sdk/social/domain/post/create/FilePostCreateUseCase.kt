/*
 * Creates a post from file attachments. The text and optional title form the JSON data object. The
 * files go through mapAttachments with the FILE data type key, and the mention ids go through
 * mapMentionees. createPostV4 performs the creation, and getPost converts the emitted value into
 * an AmityPost.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class FilePostCreateUseCase : PostCreateUseCase {

    fun execute(
        targetType: String,
        targetId: String,
        files: List<AmityFile>,
        text: String,
        title: String?,
        metadata: JsonObject?,
        mentionUserIds: List<String>?,
        hashtags: List<String>?,
        tags: List<String>? = null,
    ): Single<AmityPost> {
        // The FILE key is passed positionally as the second argument of mapAttachments, while the
        // dataType of the post itself stays null. A null from getPost makes the !! throw inside
        // map, which ends the Single with an error.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(text, title),
            attachments = mapAttachments(files, AmityPost.DataType.FILE.apiKey),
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
            // The title is kept only when it has a non-whitespace character, for example "Report"
            // but not "".
            title?.takeIf { it.isNotBlank() }?.let { addProperty("title", it) }
        }
    }
}
