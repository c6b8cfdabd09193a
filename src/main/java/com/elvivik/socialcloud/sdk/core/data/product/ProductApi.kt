/*
 * Retrofit interface for fetching one product by id or searching products by keyword; both calls
 * return a query payload that carries products along with users and files.
 */
package com.elvivik.socialcloud.sdk.core.data.product

import com.syvavia.ekosdk.internal.api.dto.ProductQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProductApi {
    @GET("api/v1/products/{productId}")
    fun getProduct(@Path("productId") productId: String): Single<ProductQueryDto>

    @GET("api/v1/products/search")
    fun searchProducts(
        @Query("keyword") keyword: String,
        @Query("isActive") isActive: Boolean = true,
        @Query("isDeleted") isDeleted: Boolean = false,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null,
    ): Single<ProductQueryDto>
}
