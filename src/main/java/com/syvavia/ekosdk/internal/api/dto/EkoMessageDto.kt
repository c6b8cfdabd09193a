package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A chat message as the server sends it. referenceId is the uniqueId its sender gave it, when
 * there was one.
 */
class EkoMessageDto(
    @SerializedName("messageId") val messageId: String = "",
    @SerializedName("referenceId") val referenceId: String? = null,
    @SerializedName("channelId") val channelId: String = "",
    @SerializedName("subChannelId") val subChannelId: String = "",
    @SerializedName("userId") val userId: String = "",
    @SerializedName("parentId") val parentId: String? = null,
    @SerializedName("channelSegment") val channelSegment: Int = 0,
    @SerializedName("childrenNumber") val childrenNumber: Int = 0,
    @SerializedName("editedAt") val editedAt: DateTime? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
    @SerializedName("flagCount") val flagCount: Int = 0,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("reactions") val reactions: AmityReactionMap? = null,
    @SerializedName("reactionsCount") val reactionsCount: Int = 0,
    @SerializedName("dataType") val dataType: String = "",
    @SerializedName("data") val data: JsonObject? = null,
    @SerializedName("metadata") val metadata: JsonObject? = null,
    @SerializedName("mentionees") val mentionees: List<EkoMentioneesDto>? = null,
    @SerializedName("path") val path: String = ""
) : EkoObjectDto()
