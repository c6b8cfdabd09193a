/*
 * Turns builder input into a `CreateChannelRequest`; the channel type is not stored here and is
 * given only when the request is built.
 */
package com.elvivik.socialcloud.sdk.model.chat.channel

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.api.socket.request.CreateChannelRequest

/**
 * What a channel creator's builder collected; each creator sets the fields its channel type takes.
 */
internal data class ChannelCreateOption(
    val displayName: String,
    val avatarFileId: String? = null,
    val metadata: JsonObject? = null,
    val tags: AmityTags? = null,
    val isPublic: Boolean? = null,
    val userIds: List<String>? = null,
    val postId: String? = null,
    val videoStreamId: String? = null,
    val roomId: String? = null
) {

    /**
     * Copies each field across unchanged, except that tags are unwrapped through
     * `AmityTags.get()`; null tags stay null, and unset options reach the request as nulls, so one
     * option class serves every channel type.
     */
    fun toRequest(type: String): CreateChannelRequest = CreateChannelRequest(
        type = type,
        displayName = displayName,
        tags = tags?.get(),
        avatarFileId = avatarFileId,
        metadata = metadata,
        isPublic = isPublic,
        userIds = userIds,
        postId = postId,
        videoStreamId = videoStreamId,
        roomId = roomId
    )
}
