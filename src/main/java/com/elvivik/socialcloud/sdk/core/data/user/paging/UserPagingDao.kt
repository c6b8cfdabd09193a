/*
 * Paging DAO for the user table: SQL built by generateQueryStreamSQL goes to queryPagingData,
 * which runs it as a raw query. Rows are tied to a stored query by the USER_LIST nonce and keyword
 * key, the same pair UserQueryMediator writes under.
 */
package com.elvivik.socialcloud.sdk.core.data.user.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.dao.QueryStreamPagingDao

@Dao
interface UserPagingDao : QueryStreamPagingDao<UserEntity> {

    /**
     * The users the user query with this keyword stored, in the order the server sent them.
     */
    fun getUserPagingSource(keyword: String?): PagingSource<Int, UserEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "user",
                primaryKeyColumnName = "userId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = UserQueryKeyCreator(keyword),
                nonce = AmityNonce.USER_LIST,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
