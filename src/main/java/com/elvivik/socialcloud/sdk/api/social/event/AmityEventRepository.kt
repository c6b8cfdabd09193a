/*
 * Serves as the entry point for event operations. Fetching and deleting call a use case directly,
 * while listing, creating and updating return a builder that the caller configures and finishes.
 * Each call makes a new use case or builder, so the repository keeps no state between calls.
 */
package com.elvivik.socialcloud.sdk.api.social.event

import com.elvivik.socialcloud.sdk.api.social.event.create.AmityEventCreateOptions
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventQuery
import com.elvivik.socialcloud.sdk.api.social.event.update.AmityEventUpdateOptions
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.social.domain.event.DeleteEventUseCase
import com.elvivik.socialcloud.sdk.social.domain.event.EventLiveObjectUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

class AmityEventRepository {

    /**
     * Returns a Flowable, so the result can emit more than once, unlike the Completable from
     * deleteEvent.
     */
    fun getEvent(eventId: String): Flowable<AmityEvent> {
        return EventLiveObjectUseCase().execute(eventId)
    }

    fun getEvents(): AmityEventQuery.Builder {
        return AmityEventQuery.Builder()
    }

    fun createEvent(): AmityEventCreateOptions.Builder {
        return AmityEventCreateOptions.Builder()
    }

    fun updateEvent(eventId: String): AmityEventUpdateOptions.Builder {
        return AmityEventUpdateOptions.Builder(eventId)
    }

    /**
     * The Completable only signals completion or an error and carries no value.
     */
    fun deleteEvent(eventId: String): Completable {
        return DeleteEventUseCase().execute(eventId)
    }
}
