/*
 * Builds the paging source over stored users for one viewers query. generateQueryStreamSQL targets
 * the user table keyed by userId and filters it by the nonce and key that ViewedUsersMediator
 * writes with. Rows come in ascending order, and queryPagingData turns the SQL into a
 * PagingSource.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.dao.QueryStreamPagingDao

@Dao
interface ViewedUsersPagingDao : QueryStreamPagingDao<UserEntity> {

    /**
     * The users the viewers query stored for this item, in the order the server sent them.
     */
    fun getViewedUsersPagingSource(viewedType: AmityViewedType, viewedId: String): PagingSource<Int, UserEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "user",
                primaryKeyColumnName = "userId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = ViewedUsersKeyCreator(viewedType, viewedId),
                nonce = AmityNonce.ANALYTICS_VIEWED_USERS,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
