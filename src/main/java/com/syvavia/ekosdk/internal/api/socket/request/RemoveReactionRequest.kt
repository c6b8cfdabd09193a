/*
 * Names one reaction to take off a referenced item; Gson writes each field under its own property
 * name.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

data class RemoveReactionRequest(
    @SerializedName("referenceType") val referenceType: String,
    @SerializedName("referenceId") val referenceId: String,
    @SerializedName("reactionName") val reactionName: String
)
