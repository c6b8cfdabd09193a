/*
 * Wraps a room's recorded URLs, visible only within this module.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.google.gson.annotations.SerializedName

internal data class RoomRecordedUrlsDto(
    @SerializedName("recordedUrls") val recordedUrls: List<String>? = listOf(),
)
