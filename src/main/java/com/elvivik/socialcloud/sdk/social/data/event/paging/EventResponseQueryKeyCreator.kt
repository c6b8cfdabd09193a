package com.elvivik.socialcloud.sdk.social.data.event.paging

import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * The key of a query of an event's RSVPs: the event and, when given, the status. The rows are
 * filtered by the same values as columns, so no further filter applies.
 */
internal class EventResponseQueryKeyCreator(
    private val eventId: String,
    private val status: AmityEventResponseStatus?
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return buildMap {
            put("eventId", eventId)
            status?.let { put("status", it.apiKey) }
        }
    }

    override fun getFilterQuery(): String = "1=1"
}
