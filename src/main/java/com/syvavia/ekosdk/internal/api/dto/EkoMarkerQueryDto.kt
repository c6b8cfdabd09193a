/*
 * The answer to a marker query: the user totals and the per-channel markers, each list empty when
 * its key is absent.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A user's unread markers: the total over all channels, and one for each channel.
 */
class EkoMarkerQueryDto(
    @SerializedName("userMarkers") val userMarkers: List<EkoUserMarkerDto> = listOf(),
    @SerializedName("channelMarkers") val channelMarkers: List<EkoChannelMarkerDto> = listOf()
)

/**
 * One user's unread total over all channels; lastSyncAt stays null when absent, whereas
 * UserMarkerEntity starts it at the current time.
 */
class EkoUserMarkerDto(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("unreadCount") val unreadCount: Int = 0,
    @SerializedName("hasMentioned") val hasMentioned: Boolean = false,
    @SerializedName("lastSyncAt") val lastSyncAt: DateTime? = null
) : EkoObjectDto()

/**
 * One user's unread count and mention flag in one channel; isDeleted is false when the key is
 * absent.
 */
class EkoChannelMarkerDto(
    @SerializedName("channelId") val channelId: String = "",
    @SerializedName("userId") val userId: String = "",
    @SerializedName("unreadCount") val unreadCount: Int = 0,
    @SerializedName("hasMentioned") val hasMentioned: Boolean = false,
    @SerializedName("isDeleted") val isDeleted: Boolean = false
) : EkoObjectDto()
