package com.syvavia.ekosdk.internal.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * The cursors of a page of an event's RSVPs.
 */
class EventRSVPQueryToken(
    @SerializedName("next") val next: String? = null,
    @SerializedName("previous") val previous: String? = null
)
