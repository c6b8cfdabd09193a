package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The channels a channel call answers with, and their users.
 */
class EkoChannelQueryDto(
    @SerializedName("channels") val channels: List<EkoChannelDto> = listOf(),
    @SerializedName("users") val users: List<EkoUserDto> = listOf()
)
