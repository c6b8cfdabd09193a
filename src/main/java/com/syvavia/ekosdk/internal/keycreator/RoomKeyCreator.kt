package com.syvavia.ekosdk.internal.keycreator

/**
 * Key of a room list query. The rows stored under the key are the query's result, so no further
 * local filter is applied.
 */
class RoomKeyCreator(
    private val statuses: List<String>?,
    private val types: List<String>?,
    private val isDeleted: Boolean?,
    private val sortBy: String?
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return buildMap {
            statuses?.let { put("statuses", it) }
            types?.let { put("types", it) }
            isDeleted?.let { put("isDeleted", it) }
            sortBy?.let { put("sortBy", it) }
        }
    }

    override fun getFilterQuery(): String = "1=1"
}
