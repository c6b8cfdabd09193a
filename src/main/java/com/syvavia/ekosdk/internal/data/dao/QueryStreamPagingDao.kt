package com.syvavia.ekosdk.internal.data.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

/**
 * A paging DAO whose query is keyed by a [QueryStreamKeyCreator]: the rows it stored for that key,
 * in stored order.
 */
interface QueryStreamPagingDao<ENTITY : Any> : AmityPagingDao<ENTITY> {

    fun generateQueryStreamSQL(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any>,
        queryStreamKeyCreator: QueryStreamKeyCreator,
        nonce: Int,
        order: AmityPagingDao.Order
    ): SimpleSQLiteQuery {
        @Suppress("UNCHECKED_CAST")
        val queryParameters = queryStreamKeyCreator.toMap() as Map<String, Any>
        return generateSqlQuery(
            tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order,
            emptyList(), queryStreamKeyCreator.optionalFilterQuery()
        )
    }
}
