/*
 * Carries the user id of one participant to remove from a room.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

internal data class RemoveRoomParticipantRequest(
    @SerializedName("participantUserId")
    val participantUserId: String
)
