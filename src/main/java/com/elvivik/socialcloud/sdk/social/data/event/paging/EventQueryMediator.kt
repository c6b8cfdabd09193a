/*
 * Plugs the event query into the shared dynamic-query stream mediator. Each filter is stored once
 * and passed unchanged to the key creator, the remote data store and the repository, so all of
 * them describe the same query. The overrides are hooks: first-page and by-token requests,
 * persisting a response, turning a response into a query token of cursors and event ids, and a
 * repository flowable of the latest event. toRx2 converts each data-layer result into the RxJava 2
 * types these overrides return.
 */
package com.elvivik.socialcloud.sdk.social.data.event.paging

import androidx.paging.ExperimentalPagingApi

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventSortOption
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.data.event.EventQueryPersister
import com.elvivik.socialcloud.sdk.social.data.event.EventRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.event.EventRepository
import com.syvavia.ekosdk.internal.api.dto.EventListDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@ExperimentalPagingApi
class EventQueryMediator(
    private val originType: AmityEventOriginType?,
    private val originId: String?,
    private val userId: String?,
    private val status: AmityEventStatus?,
    private val type: AmityEventType?,
    private val onlyAttendee: Boolean?,
    private val sortBy: AmityEventSortOption,
    private val orderBy: AmityEventOrderOption
) : DynamicQueryStreamMediator<EventEntity, EventListDto, AmityEvent>(
    nonce = AmityNonce.EVENT_QUERY,
    dynamicQueryStreamKeyCreator = EventQueryKeyCreator(
        originType,
        originId,
        userId,
        status,
        type,
        onlyAttendee,
        sortBy,
        orderBy
    ),
) {
    /**
     * Returns true for every combination of filters.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

    /**
     * Passes the same key creator and nonce this mediator was built with, tying the stream to this
     * query. onlyAttendee is the one filter not passed here.
     */
    override fun provideReactorPublisher(): Flowable<AmityEvent> {
        return EventRepository().getLatestEvent(
            originType,
            originId,
            userId,
            status,
            type,
            dynamicQueryStreamKeyCreator,
            nonce,
            sortBy,
            orderBy
        ).toRx2()
    }

    /**
     * Both request hooks go through getRequest. The first page sends a limit and no token; later
     * pages send a token and no limit.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EventListDto> {
        return getRequest(limit = pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<EventListDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: EventListDto): Completable {
        return EventQueryPersister().persist(dto).toRx2()
    }

    /**
     * A null paging object gives null next and previous cursors. Null events and null entries are
     * dropped, so a response without events yields an empty id list.
     */
    override fun convertResponseToQueryToken(dto: EventListDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.events?.mapNotNull { it?.eventId } ?: emptyList()
        )
    }

    /**
     * Both parameters default to null, and each caller above sets exactly one of them.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EventListDto> {
        return EventRemoteDataStore()
            .queryEvents(
                originType,
                originId,
                userId,
                status,
                type,
                onlyAttendee,
                sortBy,
                orderBy,
                limit,
                token
            ).toRx2()
    }
}
