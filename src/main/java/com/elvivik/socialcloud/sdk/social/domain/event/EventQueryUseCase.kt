/*
 * Queries events from EventRepository by origin, user, status, type and attendance, then composes
 * each event on every emitted page.
 */
package com.elvivik.socialcloud.sdk.social.domain.event

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventSortOption
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.data.event.EventRepository
import io.reactivex.rxjava3.core.Flowable

class EventQueryUseCase {

    /**
     * The events that match the filters, in the order asked for, each one composed.
     */
    fun execute(
        originType: AmityEventOriginType?,
        originId: String?,
        userId: String?,
        status: AmityEventStatus?,
        type: AmityEventType?,
        onlyAttendee: Boolean?,
        sortBy: AmityEventSortOption,
        orderBy: AmityEventOrderOption
    ): Flowable<PagingData<AmityEvent>> {
        // Each emitted PagingData is mapped lazily, so EventComposerUseCase runs per item as pages
        // are collected and fills the creator, cover image and target community from the cache.
        // Null filters go to the repository as given.
        return EventRepository()
            .getEventPagingData(originType, originId, userId, status, type, onlyAttendee, sortBy, orderBy)
            .map { pagingData -> pagingData.map { EventComposerUseCase().execute(it) } }
    }
}
