package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Follow relations a follow request or lookup returns, with the follow counts and users they
 * touch; a missing key yields an empty list.
 */
open class EkoFollowListDto(
        @SerializedName("follows")
        val follows: List<EkoUserFollowStatusDto> = emptyList(),
        @SerializedName("followCounts")
        val followCounts: List<EkoFollowCountDto> = emptyList(),
        @SerializedName("users")
        val users: List<EkoUserDto?> = emptyList()
)
