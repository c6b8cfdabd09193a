/*
 * Records one stream's moderation result: labels that flag it, labels that terminate it, and
 * creation and update times.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Both label lists may be null rather than empty.
 */
data class RoomModerationDto(
    @SerializedName("moderationId") val moderationId: String,
    @SerializedName("streamId") val streamId: String,
    @SerializedName("flagLabels") val flagLabels: List<EkoRoomModerationLabelDto>? = null,
    @SerializedName("terminateLabels") val terminateLabels: List<EkoRoomModerationLabelDto>? = null,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("updatedAt") val updatedAt: Date?,
)
