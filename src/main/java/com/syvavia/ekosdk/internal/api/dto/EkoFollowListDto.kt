package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Follow relations a follow request or lookup returns; a missing "follows" key yields an empty
 * list.
 */
open class EkoFollowListDto(
        @SerializedName("follows")
        val follows: List<EkoUserFollowStatusDto> = emptyList()
)
