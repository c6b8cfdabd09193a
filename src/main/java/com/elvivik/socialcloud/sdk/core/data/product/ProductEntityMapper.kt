/*
 * Copies product DTOs field by field into database entities, keeping the input order; the creation
 * and update timestamps are assigned in an apply block after each entity is constructed.
 */
package com.elvivik.socialcloud.sdk.core.data.product

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.ProductDto
import com.syvavia.ekosdk.internal.entity.ProductEntity

class ProductEntityMapper : EntityMapper<ProductDto, ProductEntity>() {
    override fun map(list: List<ProductDto>): List<ProductEntity> {
        val entities = mutableListOf<ProductEntity>()
        list.forEach {
            val entity = ProductEntity(
                productId = it.productId,
                productName = it.productName,
                productUrl = it.productUrl,
                status = it.status,
                price = it.price,
                currency = it.currency,
                thumbnailUrl = it.thumbnailUrl,
                thumbnailMode = it.thumbnailMode,
                createdBy = it.createdBy,
                updatedBy = it.updatedBy,
                isDeleted = it.isDeleted,
            ).apply {
                // Timestamps are copied as they are, including null; ProductModelMapper supplies
                // defaults for missing values later, when it builds the public model.
                createdAt = it.createdAt
                updatedAt = it.updatedAt
            }
            entities.add(entity)
        }
        return entities
    }
}
