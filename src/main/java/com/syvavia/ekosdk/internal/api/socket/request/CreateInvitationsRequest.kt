/*
 * The body that invites every user in userIds to the target named by targetType and targetId,
 * using invitationType.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

data class CreateInvitationsRequest(
    @SerializedName("invitationType") val invitationType: String,
    @SerializedName("targetId") val targetId: String,
    @SerializedName("targetType") val targetType: String,
    @SerializedName("userIds") val userIds: List<String>
)
