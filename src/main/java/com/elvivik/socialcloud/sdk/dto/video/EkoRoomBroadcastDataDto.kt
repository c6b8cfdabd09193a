/*
 * Holds a room's broadcast details as Gson parses them: a type, a direct stream URL, and a co-host
 * token and URL, all nullable.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.google.gson.annotations.SerializedName

data class EkoRoomBroadcastDataDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("directStreamUrl") val directStreamUrl: String? = null,
    @SerializedName("coHostToken") val coHostToken: String? = null,
    @SerializedName("coHostUrl") val coHostUrl: String? = null
)
