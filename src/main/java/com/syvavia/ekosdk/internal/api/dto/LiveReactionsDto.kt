package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.reaction.live.AmityLiveReaction
import com.google.gson.annotations.SerializedName

/**
 * A batch of live reactions as the server relays it.
 */
class LiveReactionsDto(
    @SerializedName("reactions") val reactions: List<AmityLiveReaction> = emptyList()
)
