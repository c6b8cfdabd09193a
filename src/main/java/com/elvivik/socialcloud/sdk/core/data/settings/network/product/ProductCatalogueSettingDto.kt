/*
 * Gson model for the product catalogue settings response, whose JSON nests one enabled flag inside
 * a product object.
 */
package com.elvivik.socialcloud.sdk.core.data.settings.network.product

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for product catalogue settings.
 */
internal data class ProductCatalogueSettingDto(
    @SerializedName("product")
    val product: ProductSettingsDto
) {
    data class ProductSettingsDto(
        @SerializedName("enabled")
        val enabled: Boolean
    )
}
