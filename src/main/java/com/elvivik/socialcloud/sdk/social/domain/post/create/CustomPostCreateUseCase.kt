/*
 * Creates a post of a custom data type. The caller's JSON data is sent unchanged and no
 * attachments are mapped. Mentions still go through mapMentionees before the repository call, and
 * the result is resolved with getPost.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class CustomPostCreateUseCase : PostCreateUseCase {

    fun execute(
        targetType: String,
        targetId: String,
        dataType: AmityPost.DataType.CUSTOM,
        data: JsonObject,
        metadata: JsonObject?,
        mentionUserIds: List<String>?,
        hashtags: List<String>?,
        tags: List<String>? = null,
    ): Single<AmityPost> {
        // The data object is passed as given, with no "text" key added, and attachments is null.
        // The CUSTOM type value itself goes in as dataType. A null from getPost turns into an
        // error of the Single through the !!.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = data,
            attachments = null,
            dataType = dataType,
            metadata = metadata,
            mentionees = mapMentionees(mentionUserIds),
            hashtags = hashtags,
            tags = tags
        ).map { PostRepository().getPost(it)!! }
    }
}
