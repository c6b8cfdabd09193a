package com.elvivik.socialcloud.sdk.dto.social.story

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class StoryDto(
    @SerializedName("storyId") val storyId: String = "",
    @SerializedName("path") val path: String = "",
    @SerializedName("dataType") val dataType: String = "",
    @SerializedName("data") val data: JsonObject? = null,
    @SerializedName("metadata") val metadata: JsonObject? = null,
    @SerializedName("items") val items: JsonArray? = null,
    @SerializedName("reactions") val reactions: AmityReactionMap? = null,
    @SerializedName("reactionsCount") val reactionCount: Int = 0,
    @SerializedName("commentsCount") val commentCount: Int = 0,
    @SerializedName("flagCount") val flagCount: Int = 0,
    @SerializedName("expiresAt") val expiresAt: DateTime? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
    @SerializedName("targetType") val targetType: String = "",
    @SerializedName("targetId") val targetId: String = "",
    @SerializedName("creatorId") val creatorId: String = "",
    @SerializedName("impression") val impression: Int = 0,
    @SerializedName("reach") val reach: Int = 0
) : EkoObjectDto()
