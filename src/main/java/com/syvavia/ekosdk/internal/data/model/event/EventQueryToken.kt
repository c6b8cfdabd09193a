package com.syvavia.ekosdk.internal.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * The cursors of a page of events.
 */
class EventQueryToken(
    @SerializedName("next") val next: String? = null,
    @SerializedName("previous") val previous: String? = null
)
