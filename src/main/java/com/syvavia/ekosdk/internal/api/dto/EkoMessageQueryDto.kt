package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The messages a message call answers with, and their users.
 */
class EkoMessageQueryDto(
    @SerializedName("messages") val messages: List<EkoMessageDto> = listOf(),
    @SerializedName("users") val users: List<EkoUserDto> = listOf()
)
