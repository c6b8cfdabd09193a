/*
 * Builds the paging source for stream lists from the dynamic query stream SQL of the shared DAO
 * base.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.dao.DynamicQueryStreamPagingDao
import com.syvavia.ekosdk.internal.keycreator.StreamKeyCreator

@Dao
interface AmityStreamPagingDao : DynamicQueryStreamPagingDao<EkoStreamEntity> {

    /**
     * The streams that the query of [statuses] fetched, in the server's order.
     */
    fun queryStreamList(statuses: List<String>): PagingSource<Int, EkoStreamEntity> {
        // The STREAM_LIST nonce and a StreamKeyCreator built from the statuses pick the stored
        // query. Rows are keyed by streamId alone and read in ascending order, with no extra key
        // or sort columns.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "stream",
                primaryKeyColumnName = "streamId",
                additionalPrimaryKeys = emptyMap(),
                dynamicQueryStreamKeyCreator = StreamKeyCreator(statuses),
                nonce = AmityNonce.STREAM_LIST,
                order = AmityPagingDao.Order.ASC,
                sortColumns = emptyList()
            )
        )
    }
}
