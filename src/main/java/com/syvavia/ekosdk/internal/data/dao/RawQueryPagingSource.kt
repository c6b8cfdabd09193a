package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * The paging source of a paging DAO's raw query: its rows a page at a time, each read by [read],
 * and loaded again after a write to one of [tables].
 */
fun <T : Any> rawQueryPagingSource(
    db: RoomDatabase,
    query: SupportSQLiteQuery,
    tables: Array<String>,
    read: (SQLiteStatement) -> T
): PagingSource<Int, T> = object : LimitOffsetPagingSource<T>(query, db, *tables) {

    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<T> =
        performSuspending(db, true, false) { connection ->
            connection.prepare(limitOffsetQuery.sql).use { statement ->
                limitOffsetQuery.getBindingFunction().invoke(statement)
                buildList { while (statement.step()) add(read(statement)) }
            }
        }
}
