package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.UserQueryToken
import com.google.gson.annotations.SerializedName

/**
 * Follow relations a list query, a block or an unblock returns; paging is null outside a query.
 */
class EkoFollowQueryDto(
        @SerializedName("paging")
        val paging: UserQueryToken? = null
) : EkoFollowListDto()
