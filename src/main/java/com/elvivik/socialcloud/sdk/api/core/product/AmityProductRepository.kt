package com.elvivik.socialcloud.sdk.api.core.product

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.core.product.AmityProduct
import com.syvavia.ekosdk.internal.usecase.product.ProductLiveObjectUseCase
import com.syvavia.ekosdk.internal.usecase.product.ProductSearchUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityProductRepository {
    /**
     * A paged search for keyword, with a new use case per call.
     */
    fun searchProduct(keyword: String): Flowable<PagingData<AmityProduct>> {
        return ProductSearchUseCase().execute(keyword)
    }

    /**
     * The element type is nullable, so subscribers must handle a null product.
     */
    fun getProduct(productId: String): Flowable<AmityProduct?> {
        return ProductLiveObjectUseCase().execute(productId)
    }
}
