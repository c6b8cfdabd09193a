/*
 * Builds a PagingSource over the pin rows stored for a pinned post query. The caller passes the
 * QueryStreamKeyCreator in, where the other paging DAOs here build their own. The pin table, pinId
 * key, PINNED_POST_LIST nonce and ascending order are fixed.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.model.PinEntity
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

@Dao
interface AmityPinPagingDao : QueryStreamPagingDao<PinEntity> {

    /**
     * The pins a pinned post query stored, in the server's order.
     */
    fun getPinPagingSource(keyCreator: QueryStreamKeyCreator): PagingSource<Int, PinEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "pin",
                primaryKeyColumnName = "pinId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = keyCreator,
                nonce = AmityNonce.PINNED_POST_LIST,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
