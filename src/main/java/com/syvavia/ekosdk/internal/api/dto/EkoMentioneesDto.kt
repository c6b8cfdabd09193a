package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One mention entry of a post or comment, as the server sends it.
 */
class EkoMentioneesDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("userIds") val userIds: List<String>? = null
)
