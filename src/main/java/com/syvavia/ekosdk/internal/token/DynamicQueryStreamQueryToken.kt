package com.syvavia.ekosdk.internal.token

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * A page of a query whose rows are also filtered locally by the key creator's filter.
 */
class DynamicQueryStreamQueryToken(
    dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
    nextToken: String?,
    previousToken: String?,
    queryItems: List<String>
) : QueryStreamQueryToken(dynamicQueryStreamKeyCreator, nextToken, previousToken, queryItems)
