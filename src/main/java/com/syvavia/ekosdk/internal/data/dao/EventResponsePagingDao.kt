/*
 * Builds a Room PagingSource over stored event responses, keyed by rsvpId, for one event and an
 * optional status. Rows come in ascending order with no sort columns.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.social.event.EventResponseEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.elvivik.socialcloud.sdk.social.data.event.paging.EventResponseQueryKeyCreator

@Dao
interface EventResponsePagingDao : DynamicQueryStreamPagingDao<EventResponseEntity> {

    /**
     * The responses stored for the key {eventId, status}; eventId and a given status also filter
     * the rows.
     */
    fun getEventResponsePagingSource(
        eventId: String,
        status: AmityEventResponseStatus?
    ): PagingSource<Int, EventResponseEntity> {
        val keyCreator = EventResponseQueryKeyCreator(eventId, status)
        // The map and the stream key both come from the same key creator object, so they always
        // carry the same eventId and status.
        val filters = keyCreator.toMap()
        // An empty sortColumns list selects the list overload of generateQueryStreamSQL, so no
        // sort column is given.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "event_response",
                primaryKeyColumnName = "rsvpId",
                additionalPrimaryKeys = filters,
                dynamicQueryStreamKeyCreator = keyCreator,
                nonce = AmityNonce.EVENT_RSVP_QUERY,
                order = AmityPagingDao.Order.ASC,
                sortColumns = emptyList()
            )
        )
    }
}
