package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

/**
 * One batch of the live reactions sent in a room.
 */
data class AddRoomReactionsRequest(
    @SerializedName("roomId") val roomId: String,
    @SerializedName("reactions") val reactions: List<RoomReactionRequest>
)
