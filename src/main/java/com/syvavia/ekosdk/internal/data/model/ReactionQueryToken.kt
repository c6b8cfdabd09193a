package com.syvavia.ekosdk.internal.data.model

import com.google.gson.annotations.SerializedName

/**
 * The cursors of a page of reactions.
 */
class ReactionQueryToken(
    @SerializedName("next") val next: String? = null,
    @SerializedName("previous") val previous: String? = null
)
