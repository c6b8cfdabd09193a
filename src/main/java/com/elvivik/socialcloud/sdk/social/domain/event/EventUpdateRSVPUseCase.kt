/*
 * Sends an RSVP status change for an event to the remote store, then saves the returned RSVP list
 * locally and emits its first RSVP as a composed model. updateRSVP hands the server reply to
 * persistAndCompose, and persistence must complete before any mapping starts. Composition is
 * awaited by blocking inside the callable, so the emitted response has already gone through
 * composeRSVP with the related events, users and files.
 */
package com.elvivik.socialcloud.sdk.social.domain.event

import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.elvivik.socialcloud.sdk.social.data.event.EventRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.event.EventResponseEntityMapper
import com.elvivik.socialcloud.sdk.social.data.event.EventResponseModelMapper
import com.elvivik.socialcloud.sdk.social.data.event.EventResponsePersister
import com.syvavia.ekosdk.internal.api.dto.EventRSVPListDto

import io.reactivex.rxjava3.core.Single

class EventUpdateRSVPUseCase {

    fun updateRSVP(eventId: String, status: AmityEventResponseStatus): Single<AmityEventResponse> {
        // A new remote store is created on each call; a failed request ends the Single with that
        // error, and persistAndCompose is never reached.
        return EventRemoteDataStore()
            .updateRSVP(eventId, status)
            .flatMap { persistAndCompose(it) }
    }

    /**
     * Stores the RSVP response, then emits its first RSVP, composed.
     */
    internal fun persistAndCompose(response: EventRSVPListDto): Single<AmityEventResponse> {
        // andThen only subscribes to the callable after persist completes, so a persistence error
        // skips mapping and composing entirely.
        return EventResponsePersister()
                    .persist(response)
                    .andThen(
                        Single.fromCallable {
                            // A null or empty eventResponses list fails the Single with this
                            // exception rather than emitting a value.
                            val eventResponseDto = response.eventResponses?.firstOrNull()
                                ?: throw Exception("RSVP not found in response")

                            // The mapper works on lists, so the single DTO is wrapped; an empty
                            // mapped result fails the same way as a missing DTO.
                            val eventResponseEntity = EventResponseEntityMapper()
                                .map(listOf(eventResponseDto))
                                .firstOrNull()
                                ?: throw Exception("RSVP not found in response")

                            val eventResponse = EventResponseModelMapper().map(eventResponseEntity)
                            // blockingAwait holds the thread running the callable until composing
                            // finishes, and any error it rethrows becomes the Single's error.
                            EventComposerUseCase()
                                .composeRSVP(
                                    eventResponse,
                                    response.events,
                                    response.users,
                                    response.files
                                )
                                .blockingAwait()

                            // The instance handed to composeRSVP is the one emitted.
                            eventResponse
                        }
                    )
    }
}
