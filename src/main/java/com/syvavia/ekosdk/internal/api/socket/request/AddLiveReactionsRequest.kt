package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.reaction.live.AmityLiveReaction
import com.google.gson.annotations.SerializedName

/**
 * One batch of the live reactions sent during a live stream.
 */
data class AddLiveReactionsRequest(
    @SerializedName("liveStreamId") val liveStreamId: String,
    @SerializedName("reactions") val reactions: List<AmityLiveReaction>
)
