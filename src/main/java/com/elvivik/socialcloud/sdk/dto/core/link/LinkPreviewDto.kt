/*
 * Holds a link preview's title, description, image address and domain as read from JSON; every
 * field may be null.
 */
package com.elvivik.socialcloud.sdk.dto.core.link

import com.google.gson.annotations.SerializedName

data class LinkPreviewDto(
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("image") val imageUrl: String?,
        @SerializedName("domain") val domain: String?
)
