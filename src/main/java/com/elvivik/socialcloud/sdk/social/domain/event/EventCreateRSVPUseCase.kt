package com.elvivik.socialcloud.sdk.social.domain.event

import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.elvivik.socialcloud.sdk.social.data.event.EventRemoteDataStore
import io.reactivex.rxjava3.core.Single

class EventCreateRSVPUseCase {

    /**
     * Answers the event for the current user; the RSVP is stored as an update's is.
     */
    fun createRSVP(eventId: String, status: AmityEventResponseStatus): Single<AmityEventResponse> {
        return EventRemoteDataStore()
            .createRSVP(eventId, status)
            .flatMap { EventUpdateRSVPUseCase().persistAndCompose(it) }
    }
}
