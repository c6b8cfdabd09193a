package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One span of a text found to hold personal data, as the server sends it.
 */
class EkoPiiDto(
    @SerializedName("category") val category: String? = null,
    @SerializedName("index") val index: Int = 0,
    @SerializedName("length") val length: Int = 0
)
