/*
 * Holds the fields for creating a room; each property's JSON key is fixed by its SerializedName
 * annotation, so renaming a Kotlin property leaves the wire names unchanged.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class CreateRoomRequest(
        @SerializedName(value = "title") val title: String,
        @SerializedName(value = "description") val description: String? = null,
        @SerializedName(value = "thumbnailFileId") val thumbnailFileId: String? = null,
        @SerializedName(value = "metadata") val metadata: JsonObject? = null,
        @SerializedName(value = "liveChatEnabled") val liveChatEnabled: Boolean? = true,
        @SerializedName(value = "parentRoomId") val parentRoomId: String? = null,
        @SerializedName(value = "type") val type: String? = "coHosts",
        @SerializedName(value = "participants") val participants: List<String>? = null
)
