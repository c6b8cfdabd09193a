/*
 * Drives paging of an event's RSVPs through the base mediator, which gets a fixed nonce and a key
 * built from the event id and status. The first page is requested with a page size, and later
 * pages with a server token. Each response is stored through EventResponsePersister and reduced to
 * a query token holding the next and previous tokens and the RSVP ids it carried.
 * provideReactorPublisher supplies the repository's stream of the latest RSVP for the same key and
 * nonce.
 */
package com.elvivik.socialcloud.sdk.social.data.event.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.entity.social.event.EventResponseEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.elvivik.socialcloud.sdk.social.data.event.AmityEventResponseRepository
import com.elvivik.socialcloud.sdk.social.data.event.EventRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.event.EventResponseEntityMapper
import com.elvivik.socialcloud.sdk.social.data.event.EventResponsePersister
import com.syvavia.ekosdk.internal.api.dto.EventRSVPListDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages an event's RSVPs, with one status or all, from the server into local storage.
 */
internal class EventResponseQueryMediator(
    private val eventId: String,
    private val status: AmityEventResponseStatus?
) : DynamicQueryStreamMediator<EventResponseEntity, EventRSVPListDto, AmityEventResponse>(
    AmityNonce.EVENT_RSVP_QUERY,
    EventResponseQueryKeyCreator(eventId, status)
) {
    override fun forceRefresh(): Boolean = true

    override fun provideReactorPublisher(): Flowable<AmityEventResponse> {
        return AmityEventResponseRepository()
            .getLatestEventResponse(eventId, status, dynamicQueryStreamKeyCreator, nonce)
            .toRx2()
    }

    /**
     * The first request carries only the page size; the status is sent as given, null included.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EventRSVPListDto> {
        return EventRemoteDataStore().queryRSVPs(eventId, status, limit = pageSize).toRx2()
    }

    /**
     * Follow-up pages pass the token and no limit.
     */
    override fun getFetchByTokenRequest(token: String): Single<EventRSVPListDto> {
        return EventRemoteDataStore().queryRSVPs(eventId, status, token = token).toRx2()
    }

    override fun persistResponse(dto: EventRSVPListDto): Completable {
        return EventResponsePersister().persist(dto).toRx2()
    }

    /**
     * A missing paging block gives null next and previous tokens, and missing eventResponses give
     * an empty id list. For example, two RSVPs r1 and r2 with next token t give a token holding t
     * and [r1, r2], in the mapper's order.
     */
    override fun convertResponseToQueryToken(dto: EventRSVPListDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            EventResponseEntityMapper().map(dto.eventResponses.orEmpty()).map { it.rsvpId }
        )
    }
}
