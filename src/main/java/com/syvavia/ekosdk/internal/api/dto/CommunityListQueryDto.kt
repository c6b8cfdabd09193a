/*
 * A page of communities from the server, with their memberships, users and paging cursors, as Gson
 * reads it.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.CommunityQueryToken
import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so readers must treat null like an empty list.
 */
class CommunityListQueryDto(
    @SerializedName("communities") val communities: List<EkoCommunityDto>? = listOf(),
    @SerializedName("communityUsers") val communityUsers: List<EkoCommunityMembershipDto>? = listOf(),
    @SerializedName("users") val users: List<EkoUserDto>? = listOf(),
    @SerializedName("paging") val paging: CommunityQueryToken? = null
)
