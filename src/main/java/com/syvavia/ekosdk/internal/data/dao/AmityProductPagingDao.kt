/*
 * Builds a PagingSource over the products stored for a product search. The keyword is passed to
 * ProductSearchKeyCreator. The product table, productId key, PRODUCT_SEARCH nonce and ascending
 * order are fixed, and the SQL from generateQueryStreamSQL runs through queryPagingData.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.core.data.product.ProductSearchKeyCreator
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.entity.ProductEntity

@Dao
interface AmityProductPagingDao : QueryStreamPagingDao<ProductEntity> {

    fun getProductSearchPagingSource(keyword: String): PagingSource<Int, ProductEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "product",
                primaryKeyColumnName = "productId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = ProductSearchKeyCreator(keyword),
                nonce = AmityNonce.PRODUCT_SEARCH,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
