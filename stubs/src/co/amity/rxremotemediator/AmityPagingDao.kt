// Stand-in for the maker's remote-mediator paging library, which no registry here serves.
// A paging DAO reads the rows of one query: the ids that a query stored in `amity_paging_id`
// under the hash of its parameters and a nonce, joined to the entity table.
package co.amity.rxremotemediator

import androidx.paging.PagingSource
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

interface AmityPagingDao<ENTITY : Any> {

    enum class Order { ASC, DESC }

    class Sorting(val columnName: String, val order: Order)

    @RawQuery
    fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, ENTITY>

    fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any>,
        queryParameters: Map<String, Any>,
        nonce: Int,
        order: Order,
        sortColumns: List<@JvmWildcard Sorting>,
        additionalFilter: String?
    ): SimpleSQLiteQuery {
        val args = mutableListOf<Any>(queryParameters.hashCode(), nonce)
        val sql = StringBuilder("SELECT $tableName.* FROM $tableName INNER JOIN amity_paging_id")
            .append(" ON $tableName.$primaryKeyColumnName = amity_paging_id.id")
            .append(" WHERE amity_paging_id.hash = ? AND amity_paging_id.nonce = ?")
        additionalPrimaryKeys.forEach { (column, value) ->
            sql.append(" AND $tableName.$column = ?")
            args.add(value)
        }
        additionalFilter?.takeIf { it.isNotBlank() }?.let { sql.append(" AND ($it)") }
        val orderBy = sortColumns.map { "$tableName.${it.columnName} ${it.order.name}" } +
            "amity_paging_id.position ${order.name}"
        sql.append(" ORDER BY ").append(orderBy.joinToString(", "))
        return SimpleSQLiteQuery(sql.toString(), args.toTypedArray())
    }

    fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any>,
        queryParameters: Map<String, Any>,
        nonce: Int,
        order: Order,
        sortColumn: String,
        additionalFilter: String?
    ): SimpleSQLiteQuery = generateSqlQuery(
        tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order,
        listOf(Sorting(sortColumn, order)), additionalFilter
    )
}
