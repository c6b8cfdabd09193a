package com.syvavia.ekosdk.internal.keycreator

/**
 * Key of a stream list query. The rows stored under the key are the query's result, so no further
 * local filter is applied.
 */
class StreamKeyCreator(private val statuses: List<String>) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> = mapOf("statuses" to statuses)

    override fun getFilterQuery(): String = "1=1"
}
