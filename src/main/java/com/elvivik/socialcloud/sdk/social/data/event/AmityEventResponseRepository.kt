/*
 * Serves event responses as Flowables. Single objects are read from the local data store. Paged
 * lists combine a remote mediator with a local paging source. Each entity is turned into a public
 * model by EventResponseModelMapper. The base repository's cache hooks read from the local store,
 * and fetchAndSave makes no request, so a single-object read can only return what the store
 * already holds.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.event.EventResponseEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.elvivik.socialcloud.sdk.social.data.event.paging.EventResponseQueryMediator
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@OptIn(ExperimentalPagingApi::class)
class AmityEventResponseRepository :
    AmityObjectRepository<EventResponseEntity, AmityEventResponse>() {
    override fun observeFromCache(objectId: String): Flowable<EventResponseEntity> =
        EventResponseLocalDataStore().observe(objectId)

    override fun queryFromCache(objectId: String): EventResponseEntity? =
        EventResponseLocalDataStore().getEventResponse(objectId)

    /**
     * Completes at once without a network call, so a fetch through the base class leaves the cache
     * unchanged.
     */
    override fun fetchAndSave(objectId: String): Completable =
        Completable.complete()

    override fun mapper(): ModelMapper<EventResponseEntity, AmityEventResponse> =
        EventResponseModelMapper()

    fun getEventResponsePagingData(
        eventId: String,
        status: AmityEventResponseStatus?
    ): Flowable<PagingData<AmityEventResponse>> {
        // Pages hold 20 rows with no prefetch distance, the first load asks for 10 rows, and
        // placeholders stand in for rows not yet loaded. The mediator is built for this eventId
        // and status. The factory creates a new local paging source on every call, so each
        // invalidation gets a fresh source with the same filters.
        val pagerCreator =
            QueryStreamPagerCreator(
                pagingConfig = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 0,
                    enablePlaceholders = true,
                    initialLoadSize = 10
                ),
                mediator = EventResponseQueryMediator(eventId, status),
                pagingSourceFactory = {
                    EventResponseLocalDataStore().getEventResponsePagingSource(
                        eventId,
                        status
                    )
                },
                mapper = EventResponseModelMapper()
            )
        return pagerCreator.create().toRx3()
    }

    fun getLatestEventResponse(
        eventId: String,
        status: AmityEventResponseStatus?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityEventResponse> {
        // Uses the same eventId and status filter as the pager and passes the caller's key creator
        // and nonce to the store unchanged. Each emitted entity is mapped to a model with a new
        // mapper.
        return EventResponseLocalDataStore().getLatestEventResponse(eventId, status, dynamicQueryStreamKeyCreator, nonce)
            .map {
                EventResponseModelMapper().map(it)
            }
    }
}
