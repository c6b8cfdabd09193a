/*
 * Request body for changing a room, where every field is optional and defaults to null, so a
 * caller can set only some of them.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

internal data class UpdateRoomRequest(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("thumbnailFileId") val thumbnailFileId: String? = null,
    @SerializedName("metadata") val metadata: JsonObject? = null,
    @SerializedName("liveChatEnabled") val liveChatEnabled: Boolean? = null,
    @SerializedName("participants") val participants: List<String>? = null
)
