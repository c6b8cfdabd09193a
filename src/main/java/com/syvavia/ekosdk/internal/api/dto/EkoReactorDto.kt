package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One reaction event: who added or removed which reaction ("add" or "remove" in eventName).
 */
class EkoReactorDto(
    @SerializedName("eventName") val eventName: String? = null,
    @SerializedName("reactionId") val reactionId: String? = null,
    @SerializedName("reactionName") val reactionName: String = "",
    @SerializedName("userId") val userId: String = ""
) : EkoObjectDto()
