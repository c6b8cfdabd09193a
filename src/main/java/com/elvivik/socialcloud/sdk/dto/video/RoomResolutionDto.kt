/*
 * Carries a video room's aspect ratio, width and height from JSON via Gson, each defaulting to
 * null.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.google.gson.annotations.SerializedName

data class RoomResolutionDto(
    @SerializedName("aspectRatio") val aspectRatio: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null
)
