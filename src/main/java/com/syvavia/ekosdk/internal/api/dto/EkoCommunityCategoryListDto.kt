package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import com.syvavia.ekosdk.internal.data.model.CommunityQueryToken

/**
 * A page of community categories and the cursors beside it.
 */
class EkoCommunityCategoryListDto(
    @SerializedName("categories") val results: List<EkoCommunityCategoryDto>? = listOf(),
    @SerializedName("paging") val token: CommunityQueryToken? = null
)
