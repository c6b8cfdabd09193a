package com.syvavia.ekosdk.internal.token

import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

/**
 * One page of a paged query: the key of the query, the server's cursors on either side of the
 * page, and the ids of the page's rows in the order the server sent them.
 */
open class QueryStreamQueryToken(
    val queryKey: QueryStreamKeyCreator,
    val nextToken: String?,
    val previousToken: String?,
    val queryItems: List<String>
)
