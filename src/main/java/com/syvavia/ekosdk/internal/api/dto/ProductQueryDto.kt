/*
 * Wraps one page of product query results: the products, the users and files sent with them, and
 * the paging cursor.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.ProductQueryToken
import com.google.gson.annotations.SerializedName

data class ProductQueryDto(
        @SerializedName("products")
        val products: List<ProductDto> = emptyList(),
        @SerializedName("users")
        val users: List<EkoUserDto> = emptyList(),
        @SerializedName("files")
        val files: List<EkoFileDto> = emptyList(),
        @SerializedName("paging")
        var token: ProductQueryToken = ProductQueryToken()
)
