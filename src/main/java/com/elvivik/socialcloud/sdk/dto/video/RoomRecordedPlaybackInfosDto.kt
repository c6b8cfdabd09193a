/*
 * Holds the playback URL and thumbnail URL of a recorded room, both nullable.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.google.gson.annotations.SerializedName

data class RoomRecordedPlaybackInfosDto(
    @SerializedName("url") val url: String? = null,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
)
