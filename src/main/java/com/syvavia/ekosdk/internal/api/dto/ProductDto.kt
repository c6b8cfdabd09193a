/*
 * Holds one product record bound to JSON by Gson, with each property mapped to a key of the same
 * name. It extends EkoObjectDto and fills the products list of ProductQueryDto.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class ProductDto(
        @SerializedName("productId")
        val productId: String,
        @SerializedName("productName")
        val productName: String,
        @SerializedName("productUrl")
        val productUrl: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("price")
        val price: Double? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("thumbnailUrl")
        val thumbnailUrl: String? = null,
        @SerializedName("thumbnailMode")
        val thumbnailMode: String? = null,

        @SerializedName("createdBy")
        val createdBy: String,
        @SerializedName("updatedBy")
        val updatedBy: String? = null,

        @SerializedName("isDeleted")
        val isDeleted: Boolean

) : EkoObjectDto()
