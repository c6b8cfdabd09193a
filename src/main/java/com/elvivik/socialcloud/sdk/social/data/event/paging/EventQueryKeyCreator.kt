/*
 * Builds the key that identifies one event query. toMap gives the key's field values: every filter
 * that is set, plus the sort and order. getFilterQuery turns some of those filters into a
 * SQL-style condition string.
 */
package com.elvivik.socialcloud.sdk.social.data.event.paging

import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventSortOption
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

internal class EventQueryKeyCreator(
    private val originType: AmityEventOriginType?,
    private val originId: String?,
    private val userId: String?,
    private val status: AmityEventStatus?,
    private val type: AmityEventType?,
    private val onlyAttendee: Boolean?,
    private val sortBy: AmityEventSortOption,
    private val orderBy: AmityEventOrderOption
) : DynamicQueryStreamKeyCreator {
    /**
     * Filters that are not set are left out rather than stored as null, while sortBy and orderBy
     * are always present. A query with only a status set therefore maps to three entries.
     */
    override fun toMap(): Map<String, Any> {
        return buildMap {
            originType?.let { put("originType", it.apiKey) }
            originId?.let { put("originId", it) }
            userId?.let { put("userId", it) }
            status?.let { put("status", it.apiKey) }
            type?.let { put("type", it.apiKey) }
            onlyAttendee?.let { put("onlyAttendee", it) }
            put("sortBy", sortBy.value)
            put("orderBy", orderBy.value)
        }
    }

    /**
     * Only originType, originId, status and type go into this condition; userId and onlyAttendee
     * appear in toMap alone.
     */
    override fun getFilterQuery(): String {
        val filters = mutableListOf<String>()
        originType?.let { filters += "originType = '${it.apiKey}'" }
        // Single quotes inside originId are doubled so the value stays inside its quoted literal,
        // for example a'b becomes 'a''b'.
        originId?.let { filters += "originId = '${it.replace("'", "''")}'" }
        status?.let { filters += "status = '${it.apiKey}'" }
        type?.let { filters += "type = '${it.apiKey}'" }
        // With no filter set the result is "1=1", which matches every row. Setting originType and
        // status gives "originType = 'x' AND status = 'y'".
        return filters.takeIf { it.isNotEmpty() }?.joinToString(" AND ") ?: "1=1"
    }
}
