/*
 * Gson model of one story as the server sends it, with its data kept as a raw JsonObject.
 */
package com.elvivik.socialcloud.sdk.dto.social.story

import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
class StoryDto(
    @SerializedName("storyId") val storyId: String = "",
    @SerializedName("path") val path: String = "",
    @SerializedName("dataType") val dataType: String = "",
    @SerializedName("data") val data: JsonObject? = null,
    @SerializedName("expiresAt") val expiresAt: DateTime? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
    @SerializedName("targetType") val targetType: String = "",
    @SerializedName("targetId") val targetId: String = "",
    @SerializedName("creatorId") val creatorId: String = ""
) : EkoObjectDto()
