/*
 * A community category as the server sends it; absent keys keep the defaults, with empty strings,
 * null avatar and metadata, and isDeleted false.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class EkoCommunityCategoryDto(
    @SerializedName("categoryId") val categoryId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("avatarFileId") val avatarFileId: String? = null,
    @SerializedName("metadata") val metadata: JsonObject? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean = false
) : EkoObjectDto()
