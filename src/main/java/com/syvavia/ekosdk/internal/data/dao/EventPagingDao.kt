/*
 * Builds a Room PagingSource over stored events for one set of filters. orderBy becomes an ASC or
 * DESC order, and generateQueryStreamSQL gets the event table keyed by eventId, an
 * EventQueryKeyCreator holding every filter argument, the EVENT_QUERY nonce, and sortBy.value as
 * the sort column. queryPagingData then turns that SQL into the PagingSource.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventSortOption
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.data.event.paging.EventQueryKeyCreator
import com.syvavia.ekosdk.internal.data.AmityNonce

@Dao
interface EventPagingDao : DynamicQueryStreamPagingDao<EventEntity> {

    fun getEventPagingSource(
        originType: AmityEventOriginType?,
        originId: String?,
        userId: String?,
        status: AmityEventStatus?,
        type: AmityEventType?,
        onlyAttendee: Boolean?,
        sortBy: AmityEventSortOption,
        orderBy: AmityEventOrderOption,
    ): PagingSource<Int, EventEntity> {
        // Only ASCENDING maps to ASC; every other option maps to DESC.
        val order = if (orderBy == AmityEventOrderOption.ASCENDING) {
            AmityPagingDao.Order.ASC
        } else {
            AmityPagingDao.Order.DESC
        }
        // No extra key columns are passed here, so the filter arguments reach this query only
        // through the key creator.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "event",
                primaryKeyColumnName = "eventId",
                additionalPrimaryKeys = emptyMap(),
                dynamicQueryStreamKeyCreator = EventQueryKeyCreator(
                    originType, originId, userId, status, type, onlyAttendee, sortBy, orderBy
                ),
                nonce = AmityNonce.EVENT_QUERY,
                order = order,
                sortColumn = sortBy.value
            )
        )
    }
}
