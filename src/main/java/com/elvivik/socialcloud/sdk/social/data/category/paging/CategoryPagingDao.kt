/*
 * Reads the stored categories of a category query as a Room paging source.
 */
package com.elvivik.socialcloud.sdk.social.data.category.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.data.dao.DynamicQueryStreamPagingDao
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * The stored categories of a category query, in the server's order.
 */
@Dao
interface CategoryPagingDao : DynamicQueryStreamPagingDao<CommunityCategoryEntity> {

    fun getCategoryPagingSource(
        keyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): PagingSource<Int, CommunityCategoryEntity> {
        // The key creator and nonce pick which stored query's rows are read. No extra primary keys
        // and no sort columns are given, and the order is ascending.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "community_category",
                primaryKeyColumnName = "categoryId",
                additionalPrimaryKeys = emptyMap(),
                dynamicQueryStreamKeyCreator = keyCreator,
                nonce = nonce,
                order = AmityPagingDao.Order.ASC,
                sortColumns = emptyList()
            )
        )
    }
}
