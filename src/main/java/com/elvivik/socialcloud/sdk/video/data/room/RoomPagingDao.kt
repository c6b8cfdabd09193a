/*
 * Builds the paging source for room lists from the dynamic query stream SQL of the shared DAO
 * base.
 */
package com.elvivik.socialcloud.sdk.video.data.room

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.dao.DynamicQueryStreamPagingDao
import com.syvavia.ekosdk.internal.keycreator.RoomKeyCreator

@Dao
interface RoomPagingDao : DynamicQueryStreamPagingDao<RoomEntity> {

    fun queryRoomList(
        statuses: List<String>,
        types: List<String>?,
        isDeleted: Boolean?,
        sortBy: String?
    ): PagingSource<Int, RoomEntity> {
        // The ROOM_LIST nonce and a RoomKeyCreator built from the four filters select the stored
        // query. Rows are keyed by roomId alone and read in ascending order, with no extra key or
        // sort columns.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "room",
                primaryKeyColumnName = "roomId",
                additionalPrimaryKeys = emptyMap(),
                dynamicQueryStreamKeyCreator = RoomKeyCreator(statuses, types, isDeleted, sortBy),
                nonce = AmityNonce.ROOM_LIST,
                order = AmityPagingDao.Order.ASC,
                sortColumns = emptyList()
            )
        )
    }
}
