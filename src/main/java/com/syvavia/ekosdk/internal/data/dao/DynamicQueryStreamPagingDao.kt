/*
 * Adds two ways to build a paging query from a key creator; they differ only in taking one sort
 * column name or a list of sortings. Both pass the creator's key map and its filter query,
 * together with the table, the key columns, the nonce and the order, on to generateSqlQuery.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * A paging DAO whose query is keyed by a [DynamicQueryStreamKeyCreator], whose filter the rows
 * must also meet.
 */
interface DynamicQueryStreamPagingDao<ENTITY : Any> : AmityPagingDao<ENTITY> {

    /**
     * Used where one column, such as createdAt, sets the order.
     */
    fun generateQueryStreamSQL(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any>,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        order: AmityPagingDao.Order,
        sortColumn: String
    ): SimpleSQLiteQuery = generateSqlQuery(
        tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator.toMap(),
        nonce, order, sortColumn, dynamicQueryStreamKeyCreator.getFilterQuery()
    )

    fun generateQueryStreamSQL(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any>,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        order: AmityPagingDao.Order,
        sortColumns: List<@JvmWildcard AmityPagingDao.Sorting>
    ): SimpleSQLiteQuery = generateSqlQuery(
        tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator.toMap(),
        nonce, order, sortColumns, dynamicQueryStreamKeyCreator.getFilterQuery()
    )
}
