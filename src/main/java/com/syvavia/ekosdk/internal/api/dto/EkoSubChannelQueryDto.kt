package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The sub-channels a sub-channel event carries.
 */
class EkoSubChannelQueryDto(
    @SerializedName("subChannels") val subChannels: List<EkoSubChannelDto> = listOf()
)

/**
 * A sub-channel as the server sends it: a thread of messages within a chat channel.
 */
class EkoSubChannelDto(
    @SerializedName("subChannelId") val subChannelId: String = "",
    @SerializedName("channelId") val channelId: String = "",
    @SerializedName("channelPublicId") val channelPublicId: String = "",
    @SerializedName("networkId") val networkId: String = "",
    @SerializedName("channelType") val channelType: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("messageCount") val messageCount: Int = 0,
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
    @SerializedName("latestMessageId") val latestMessageId: String? = null,
    @SerializedName("lastActivity") val lastActivity: DateTime? = null,
    @SerializedName("creatorId") val creatorId: String = "",
    @SerializedName("creatorPublicId") val creatorPublicId: String = "",
    @SerializedName("path") val path: String = "",
    @SerializedName("editedAt") val editedAt: DateTime? = null,
    @SerializedName("messagePreviewId") val messagePreviewId: String? = null
) : EkoObjectDto()
