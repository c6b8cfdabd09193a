/*
 * Loads event entities page by page straight from the network for Paging 3 on RxJava 3. Each load
 * queries the remote data store with the page key as the token and persists the response. It then
 * maps the event DTOs to entities and emits a page whose next key is the server's next cursor.
 * Paging runs forward only, because prevKey is always null. Failures become LoadResult.Error, and
 * the sort defaults to start time ascending.
 */
package com.elvivik.socialcloud.sdk.social.data.event.paging

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource

import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventSortOption
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.data.event.EventEntityMapper
import com.elvivik.socialcloud.sdk.social.data.event.EventQueryPersister
import com.elvivik.socialcloud.sdk.social.data.event.EventRemoteDataStore

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class EventQueryPagingSource(
    private val originType: AmityEventOriginType?,
    private val originId: String?,
    private val userId: String?,
    private val status: AmityEventStatus?,
    private val type: AmityEventType?,
    private val onlyAttendee: Boolean?,
    private val sortBy: AmityEventSortOption = AmityEventSortOption.START_TIME,
    private val orderBy: AmityEventOrderOption = AmityEventOrderOption.ASCENDING
) : RxPagingSource<String, EventEntity>() {

    /**
     * params.key is null on the first load, so that request carries no token. All of the work is
     * subscribed on the IO scheduler.
     */
    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, EventEntity>> {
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
                limit = params.loadSize,
                token = params.key
            ).flatMap { response ->
                val persist = EventQueryPersister().persist(response)
                // Each DTO is mapped alone as a one-element list. Any DTO for which the mapper
                // returns nothing is dropped, and null events give an empty page.
                val data = response.events?.mapNotNull { eventDto ->
                    EventEntityMapper().map(listOf(eventDto)).firstOrNull()
                } ?: emptyList()
                // A null next cursor becomes a null nextKey, which Paging takes as the end of the
                // list.
                val nextPage = response.paging?.next
                // andThen emits the page only after persisting completes, so a persist failure
                // reaches onErrorReturn. The cast widens Page to LoadResult to match the declared
                // type.
                persist.andThen(
                    Single.just(LoadResult.Page<String, EventEntity>(
                        data = data,
                        prevKey = null,
                        nextKey = nextPage
                    ) as LoadResult<String, EventEntity>)
                )
            }.onErrorReturn {
                // Errors from the query, the persist or the mapping are all turned into an error
                // result instead of terminating the Single.
                LoadResult.Error(it)
            }.subscribeOn(Schedulers.io())
    }

    /**
     * A null key makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, EventEntity>): String? {
        return null
    }
}
