package com.syvavia.ekosdk.internal.usecase.product

import com.elvivik.socialcloud.sdk.core.data.product.ProductRepository
import com.elvivik.socialcloud.sdk.model.core.product.AmityProduct

internal class GetProductsUseCase {

    /**
     * Reads the cache only, in the order of the ids; ids with no stored product are left out.
     */
    fun execute(productIds: List<String>): List<AmityProduct> {
        return ProductRepository().getProducts(productIds)
    }
}
