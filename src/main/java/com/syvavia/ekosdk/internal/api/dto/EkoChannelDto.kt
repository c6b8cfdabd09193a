package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A chat channel as the server sends it; channelId is its public id, _id the internal one.
 */
class EkoChannelDto(
    @SerializedName("channelId") val channelId: String = "",
    @SerializedName("_id") val internalChannelId: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("avatarFileId") val avatarFileId: String? = null,
    @SerializedName("metadata") val metadata: JsonObject? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("memberCount") val memberCount: Int = 0,
    @SerializedName("moderatorMemberCount") val moderatorMemberCount: Int = 0,
    @SerializedName("messageCount") val messageCount: Int = 0,
    @SerializedName("isRateLimited") val isRateLimited: Boolean = false,
    @SerializedName("isMuted") val isMuted: Boolean = false,
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
    @SerializedName("isPublic") val isPublic: Boolean = false,
    @SerializedName("lastActivity") val lastActivity: DateTime? = null,
    @SerializedName("path") val path: String = "",
    @SerializedName("messagePreviewId") val messagePreviewId: String? = null,
    @SerializedName("postId") val postId: String? = null,
    @SerializedName("videoStreamId") val videoStreamId: String? = null
) : EkoObjectDto()
