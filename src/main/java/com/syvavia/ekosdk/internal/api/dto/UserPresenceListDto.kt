package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A missing "presences" key yields an empty list.
 */
data class UserPresenceListDto(
        @SerializedName("presences")
        val presences: List<UserPresenceDto> = emptyList()
)
