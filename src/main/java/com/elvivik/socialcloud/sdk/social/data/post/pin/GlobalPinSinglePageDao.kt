/*
 * Reads from Room the global pinned-post list, stored as one page. getGlobalPins has
 * generateQueryStreamSQL build SQL over the pin table, keyed by pinId, for the caller's key
 * creator, with the global pinned-post nonce and ascending order. getGlobalPinsImpl then runs that
 * SQL.
 */
package com.elvivik.socialcloud.sdk.social.data.post.pin

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.dao.QueryStreamPagingDao
import com.syvavia.ekosdk.internal.data.model.PinEntity
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import io.reactivex.rxjava3.core.Flowable

@Dao
interface GlobalPinSinglePageDao : QueryStreamPagingDao<PinEntity> {

    /**
     * Room cannot tell which tables a raw query reads, so PinEntity is listed for the Flowable to
     * be run again when pins change.
     */
    @RawQuery(observedEntities = [PinEntity::class])
    fun getGlobalPinsImpl(query: SimpleSQLiteQuery): Flowable<List<PinEntity>>

    /**
     * The global pins stored for the key, in the server's order, again after each write to pin.
     */
    fun getGlobalPins(keyCreator: QueryStreamKeyCreator): Flowable<List<PinEntity>> =
        getGlobalPinsImpl(
            generateQueryStreamSQL(
                tableName = "pin",
                primaryKeyColumnName = "pinId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = keyCreator,
                nonce = AmityNonce.GLOBAL_PINNED_POST_LIST,
                order = AmityPagingDao.Order.ASC
            )
        )
}
