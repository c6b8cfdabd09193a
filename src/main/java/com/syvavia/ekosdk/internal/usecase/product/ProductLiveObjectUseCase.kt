/*
 * Provides the product hooks of the live object base: the product repository as the object source,
 * composing that returns the model as it is, and the product tombstone type.
 */
package com.syvavia.ekosdk.internal.usecase.product

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.core.data.product.ProductRepository
import com.elvivik.socialcloud.sdk.model.core.product.AmityProduct
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.entity.ProductEntity
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

/**
 * A product as a live object; it needs no composing.
 */
internal class ProductLiveObjectUseCase : LiveObjectUseCase<ProductEntity, AmityProduct>() {

    /**
     * Each call builds a new repository; this class keeps no instance.
     */
    override fun createRepository(): AmityObjectRepository<ProductEntity, AmityProduct> = ProductRepository()

    override fun composeModel(model: AmityProduct): AmityProduct = model

    override fun tombstoneModelType(): TombstoneModelType = TombstoneModelType.PRODUCT
}
