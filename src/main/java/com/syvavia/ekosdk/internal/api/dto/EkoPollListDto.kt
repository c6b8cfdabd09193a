package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The server's answer about polls: the polls as the current user sees them.
 */
class EkoPollListDto(
    @SerializedName("polls") val polls: List<EkoPollDto> = listOf()
)
