/*
 * Holds one link as Gson reads it: an optional index and length, a required url and preview flag,
 * and optional domain, title and image URL.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class EkoLinkDto(

    // Link properties in json metadata
    @SerializedName("index")
    val index: Int?,
    @SerializedName("length")
    val length: Int?,
    @SerializedName("url")
    val url: String,
    @SerializedName("renderPreview")
    val renderPreview: Boolean,

    @SerializedName("domain")
    val domain: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
)
