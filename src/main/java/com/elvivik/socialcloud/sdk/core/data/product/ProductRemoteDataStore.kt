/*
 * Fetches product data from the server by getting the ProductApi client from AmityHttpClient as a
 * Single and chaining the request with flatMap; payloads are returned without being saved.
 */
package com.elvivik.socialcloud.sdk.core.data.product

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.ProductQueryDto
import io.reactivex.rxjava3.core.Single

class ProductRemoteDataStore {

    fun getProduct(productId: String): Single<ProductQueryDto> {
        return AmityHttpClient.get(ProductApi::class)
            .flatMap { it.getProduct(productId) }
    }

    fun searchProducts(keyword: String? = null, limit: Int? = null, token: String? = null): Single<ProductQueryDto> {
        return AmityHttpClient.get(ProductApi::class)
            .flatMap { it.searchProducts(keyword = keyword ?: "", limit = limit, token = token) }
    }
}
