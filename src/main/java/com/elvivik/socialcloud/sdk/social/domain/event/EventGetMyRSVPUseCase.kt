package com.elvivik.socialcloud.sdk.social.domain.event

import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.social.data.event.EventRSVPQueryPersister
import com.elvivik.socialcloud.sdk.social.data.event.EventRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.event.EventResponseMapper
import io.reactivex.rxjava3.core.Single

class EventGetMyRSVPUseCase {

    /**
     * The current user's RSVP to the event, read from the server. Its event, users and files are
     * stored; the RSVP itself is mapped straight from the response.
     */
    fun getMyRSVP(eventId: String): Single<AmityEventResponse> {
        return EventRemoteDataStore()
            .getMyRSVP(eventId)
            .flatMap { response ->
                EventRSVPQueryPersister()
                    .persist(response)
                    .andThen(Single.defer {
                        val eventResponse = response.eventResponses?.firstOrNull()
                            ?.let { EventResponseMapper().map(it) }
                            ?: throw Exception("RSVP not found in response")
                        EventComposerUseCase()
                            .composeRSVP(eventResponse, response.events, response.users, response.files)
                            .andThen(Single.just(eventResponse))
                    })
            }
    }
}
