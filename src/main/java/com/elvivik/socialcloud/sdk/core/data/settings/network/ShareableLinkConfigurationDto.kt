package com.elvivik.socialcloud.sdk.core.data.settings.network

import com.google.gson.annotations.SerializedName

/**
 * The network's shareable-link setting: the domain and a path pattern for each content type.
 */
internal class ShareableLinkConfigurationDto(
    @SerializedName("domain") val domain: String? = null,
    @SerializedName("patterns") val patterns: Map<String, String>? = null
)
