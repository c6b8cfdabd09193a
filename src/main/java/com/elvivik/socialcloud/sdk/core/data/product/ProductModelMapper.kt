/*
 * Turns a stored product entity into the public product model and fills in defaults wherever the
 * entity holds null.
 */
package com.elvivik.socialcloud.sdk.core.data.product

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.product.AmityProduct
import com.elvivik.socialcloud.sdk.model.core.product.AmityProductStatus
import com.elvivik.socialcloud.sdk.model.core.product.AmityProductThumbnailImageMode
import com.syvavia.ekosdk.internal.entity.ProductEntity
import org.joda.time.DateTime

class ProductModelMapper : ModelMapper<ProductEntity, AmityProduct>() {

    override fun map(entity: ProductEntity): AmityProduct {
        // run lets the other fields be read as bare names; productId is read through entity
        // explicitly, which is the same object.
        return entity.run {
            AmityProduct(
                productId = entity.productId,
                productName = productName,
                productUrl = productUrl,
                status = AmityProductStatus.enumOf(status ?: "ACTIVE"),
                price = price ?: 0.0,
                currency = currency ?: "$",
                thumbnailUrl = thumbnailUrl,
                thumbnailMode = AmityProductThumbnailImageMode.enumOf(thumbnailMode ?: "ASPECT_FILL"),
                createdBy = createdBy,
                updatedBy = updatedBy,
                isDeleted = isDeleted,
                createdAt = createdAt ?: DateTime(0),
                updatedAt = updatedAt ?: DateTime(0)
            )
        }
    }
}
