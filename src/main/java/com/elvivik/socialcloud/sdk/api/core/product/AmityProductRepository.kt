/*
 * Entry point for products, where each of the three calls builds a new use case and hands back its
 * stream: a paged keyword search, a live stream of one product, and a one-time read of the
 * catalogue setting. No state is kept between calls.
 */
package com.elvivik.socialcloud.sdk.api.core.product

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.core.product.AmityProduct
import com.elvivik.socialcloud.sdk.model.core.product.AmityProductCatalogueSetting
import com.syvavia.ekosdk.internal.usecase.product.GetProductCatalogueSettingUseCase
import com.syvavia.ekosdk.internal.usecase.product.ProductLiveObjectUseCase
import com.syvavia.ekosdk.internal.usecase.product.ProductSearchUseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class AmityProductRepository {
    /**
     * The keyword passes through unchanged, and results arrive as PagingData for a paging adapter
     * to consume.
     */
    fun searchProduct(keyword: String): Flowable<PagingData<AmityProduct>> {
        return ProductSearchUseCase().execute(keyword)
    }

    /**
     * A product deleted on the server ends the stream with ITEM_NOT_FOUND.
     */
    fun getProduct(productId: String): Flowable<AmityProduct> {
        return ProductLiveObjectUseCase().execute(productId)
    }

    /**
     * Whether the network has the product catalogue turned on.
     */
    fun getProductCatalogueSetting(): Single<AmityProductCatalogueSetting> {
        // A Single emits once, so later changes to the setting need a new call.
        return GetProductCatalogueSettingUseCase().execute()
    }
}
