/*
 * Links a product by productId to an optional tag text, with an optional index and length.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class ProductTagDto(
        @SerializedName("productId")
        val productId: String,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("index")
        val index: Int? = null,
        @SerializedName("length")
        val length: Int? = null
) : EkoObjectDto()
