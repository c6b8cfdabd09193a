package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.UserQueryToken
import com.google.gson.annotations.SerializedName

/**
 * Users a lookup, a flag or a page of a user query returns; paging is null outside a query.
 */
class EkoUserQueryDto(
    @SerializedName("users") val users: List<EkoUserDto?> = emptyList(),
    @SerializedName("paging") val paging: UserQueryToken? = null
)
