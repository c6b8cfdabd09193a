package com.syvavia.ekosdk.internal.data.model

import com.google.gson.annotations.SerializedName

/**
 * The cursors of a page of users or of follow relations.
 */
class UserQueryToken(
    @SerializedName("next") val next: String? = null,
    @SerializedName("previous") val previous: String? = null
)
