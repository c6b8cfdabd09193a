/*
 * An uploaded file as the server sends it; attributes stays an untyped JsonObject, and only fileId
 * defaults to an empty string rather than null.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class EkoFileDto(
    @SerializedName("fileId") val fileId: String = "",
    @SerializedName("fileUrl") val fileUrl: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("accessType") val accessType: String? = null,
    @SerializedName("attributes") val attributes: JsonObject? = null,
    @SerializedName("altText") val altText: String? = null
) : EkoObjectDto()
