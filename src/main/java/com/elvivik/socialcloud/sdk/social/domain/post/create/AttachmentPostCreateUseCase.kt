/*
 * Creates a post that carries generic attachments. The text and optional title are packed into a
 * JSON data object, the attachment list goes through mapAttachments with no data type key, and
 * mention ids go through mapMentionees. All of this is handed to PostRepository.createPostV4, and
 * the value it emits is then resolved into an AmityPost with getPost.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.file.AmityAttachment
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class AttachmentPostCreateUseCase : PostCreateUseCase {

    fun execute(
        targetType: String,
        targetId: String,
        attachments: List<AmityAttachment>,
        text: String,
        title: String?,
        metadata: JsonObject?,
        mentionUserIds: List<String>?,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
    ): Single<AmityPost> {
        // The dataType argument is null here. If getPost returns null, the !! throws inside map,
        // and RxJava delivers that as an error of the returned Single instead of throwing at the
        // caller.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(text, title),
            attachments = mapAttachments(attachments),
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
            // The text is always written, even when it is empty. A title that is null or blank,
            // such as "  ", is left out, while "Trip" is stored under "title".
            title?.takeIf { it.isNotBlank() }?.let { addProperty("title", it) }
        }
    }
}
