/*
 * Gson-mapped paging data: nullable next and expiredAt strings, each defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class ForYouFeedPagingDto(
    @SerializedName("next") val next: String? = null,
    @SerializedName("expiredAt") val expiredAt: String? = null,
)
