package com.elvivik.socialcloud.sdk.social.domain.event

import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.social.data.event.EventRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.event.EventResponseMapper
import com.elvivik.socialcloud.sdk.social.data.event.EventResponsePersister
import io.reactivex.rxjava3.core.Single

class EventGetMyRSVPUseCase {

    /**
     * The current user's RSVP to the event, read from the server and stored with its event, users
     * and files, so that its live object finds it.
     */
    fun getMyRSVP(eventId: String): Single<AmityEventResponse> {
        return EventRemoteDataStore()
            .getMyRSVP(eventId)
            .flatMap { response ->
                EventResponsePersister()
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
