package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.ViewedUsersQueryToken
import com.google.gson.annotations.SerializedName

/**
 * One page of the users who viewed an item, in the order the server ranks them.
 */
internal data class ViewedUsersQueryDto(
        @SerializedName("users")
        val users: List<EkoUserDto> = emptyList(),
        @SerializedName("paging")
        val token: ViewedUsersQueryToken = ViewedUsersQueryToken()
)
