package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A pin: the object pinned (referenceType, referenceId) in a target at a placement, by whom and
 * when.
 */
internal data class PinDto(
        @SerializedName("pinId") val pinId: String,
        @SerializedName("referenceId") val referenceId: String,
        @SerializedName("referenceType") val referenceType: String,
        @SerializedName("placement") val placement: String,
        @SerializedName("targetId") val targetId: String,
        @SerializedName("targetType") val targetType: String,
        @SerializedName("pinnedBy") val pinnedBy: String,
        @SerializedName("pinnedAt") val pinnedAt: DateTime,
        @SerializedName("createdAt") val createdAt: DateTime? = null,
        @SerializedName("updatedAt") val updatedAt: DateTime? = null
)
