/*
 * Carries a list of viewer presences with optional total and limit counts, and viewers defaults to
 * an empty list.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class ViewerPresenceListDto constructor(
        @SerializedName("viewers")
        val viewers: List<ViewerPresenceDto> = emptyList(),
        @SerializedName("total")
        val total: Int? = null,
        @SerializedName("limit")
        val limit: Int? = null
)
