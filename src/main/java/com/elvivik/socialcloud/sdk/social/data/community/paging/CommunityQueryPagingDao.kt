/*
 * Asks the shared query-stream SQL generator for a query over the community table keyed by
 * communityId, then turns that query into a paging source through queryPagingData. The caller's
 * key creator and nonce are passed to the generator unchanged.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.data.dao.DynamicQueryStreamPagingDao
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * The stored communities of a query or a search, in the server's order.
 */
@Dao
interface CommunityQueryPagingDao : DynamicQueryStreamPagingDao<CommunityEntity> {

    /**
     * An empty sortColumns list selects the list overload of generateQueryStreamSQL, so ascending
     * order is the only ordering given.
     */
    fun getCommunityPagingSource(
        keyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): PagingSource<Int, CommunityEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "community",
                primaryKeyColumnName = "communityId",
                additionalPrimaryKeys = emptyMap(),
                dynamicQueryStreamKeyCreator = keyCreator,
                nonce = nonce,
                order = AmityPagingDao.Order.ASC,
                sortColumns = emptyList()
            )
        )
    }
}
