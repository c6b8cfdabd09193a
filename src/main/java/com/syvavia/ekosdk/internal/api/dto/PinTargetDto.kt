package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A target that holds pins, and when its pins last changed.
 */
internal data class PinTargetDto(
        @SerializedName("targetId") val targetId: String,
        @SerializedName("targetType") val targetType: String,
        @SerializedName("lastPinsUpdatedAt") val lastPinsUpdatedAt: DateTime? = null
)
