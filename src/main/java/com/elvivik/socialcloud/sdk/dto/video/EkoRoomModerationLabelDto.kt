/*
 * Describes one moderation label on a room: its category, with an optional threshold and detection
 * time.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EkoRoomModerationLabelDto(
    @SerializedName("category") val category: String,
    @SerializedName("threshold") val threshold: Int?,
    @SerializedName("detectedAt")val detectedAt: Date?,
)
