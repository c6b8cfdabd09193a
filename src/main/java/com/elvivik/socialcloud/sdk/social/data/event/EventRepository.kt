package com.elvivik.socialcloud.sdk.social.data.event

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventSortOption
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.data.event.paging.EventQueryMediator
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

/**
 * Base class for single-event lookups. Only the fetch, cache read, observe and mapping steps are
 * defined here.
 */
@OptIn(ExperimentalPagingApi::class)
internal class EventRepository : AmityObjectRepository<EventEntity, AmityEvent>() {

    /**
     * Persists the fetched response and emits nothing, so callers read the result back from the
     * cache.
     */
    override fun fetchAndSave(objectId: String): Completable {
        return EventRemoteDataStore().getEvent(objectId)
            .flatMapCompletable { response ->
                EventQueryPersister().persist(response)
            }
    }

    override fun queryFromCache(objectId: String): EventEntity? {
        return EventLocalDataStore().getEvent(objectId)
    }

    override fun mapper(): ModelMapper<EventEntity, AmityEvent> {
        return EventModelMapper()
    }

    override fun observeFromCache(objectId: String): Flowable<EventEntity> {
        return EventLocalDataStore().observe(objectId)
    }

    // MARK: - Data Retrieval Methods

    /**
     * Get a single event by ID synchronously from local cache
     * @param eventId The ID of the event to retrieve
     * @return AmityEvent if found in cache, null otherwise
     */
    fun getEvent(eventId: String): AmityEvent? {
        // Reads only the local cache and makes no network call. Returns null when the event has
        // not been cached yet.
        return EventLocalDataStore().getEvent(eventId)?.let {
            EventModelMapper().map(it)
        }
    }

    /**
     * Create paging data for event queries with pagination support
     * @param originType The origin type for the events
     * @param originId The origin ID for the events
     * @param userId The user ID filter for the events
     * @param status The status filter for the events
     * @param type The type filter for the events
     * @param onlyAttendee Filter for events where user is attendee
     * @param sortBy The sort option for the events
     * @param orderBy The order option for the events
     * @return PagingData<AmityEvent> with pagination support
     */
    fun getEventPagingData(
        originType: AmityEventOriginType?,
        originId: String?,
        userId: String?,
        status: AmityEventStatus?,
        type: AmityEventType?,
        onlyAttendee: Boolean?,
        sortBy: AmityEventSortOption,
        orderBy: AmityEventOrderOption
    ): Flowable<PagingData<AmityEvent>> {
        // The mediator and the paging source get the same filters, so rows fetched from the server
        // are the rows read back from the database. With prefetchDistance = 0, the next page loads
        // only when the last loaded item is reached. Paging rejects a zero prefetch distance
        // unless placeholders are enabled, so keep both settings together. The first load fetches
        // 10 items and later loads fetch 20.
        return QueryStreamPagerCreator(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = 10
            ),
            mediator = EventQueryMediator(
                originType, originId, userId, status, type, onlyAttendee, sortBy, orderBy
            ),
            pagingSourceFactory = {
                EventLocalDataStore().getEventPagingSource(
                    originType, originId, userId, status, type, onlyAttendee, sortBy, orderBy
                )
            },
            mapper = EventModelMapper()
        ).create().toRx3()
    }

    // MARK: - Create Method

    /**
     * Create a new event
     * @param title Event title
     * @param description Event description
     * @param type Event type
     * @param isInviteOnly Whether event is invite-only
     * @param startTime Event start time
     * @param endTime Event end time
     * @param originType Origin type
     * @param originId Origin ID
     * @param location Event location
     * @param externalUrl External URL
     * @param coverImageFileId Cover image file ID
     * @param tags Event tags
     * @param timezone Timezone for the event
     * @return Single<AmityEvent> containing the created event
     */
    fun createEvent(
        title: String?,
        description: String?,
        type: AmityEventType?,
        isInviteOnly: Boolean?,
        startTime: DateTime?,
        endTime: DateTime,
        originType: AmityEventOriginType,
        originId: String,
        location: String?,
        externalUrl: String?,
        coverImageFileId: String?,
        tags: AmityTags?,
        timezone: String?
    ): Single<AmityEvent> {
        // The response is persisted before the model is emitted, so cache observers and getEvent
        // see the new event by the time the Single succeeds.
        return EventRemoteDataStore().createEvent(
            title, description, type, isInviteOnly, startTime, endTime,
            originType, originId, location, externalUrl, coverImageFileId, tags, timezone
        )
            .flatMap { eventListDto ->
                // Persist data first
                EventQueryPersister()
                    .persist(eventListDto)
                    .andThen(
                        run {
                            // Get entity ID from the first event in the response.
                            // Only the first event in the response is used. A first event without
                            // an id fails with "No events in response", even when the list is not
                            // empty.
                            val eventId = eventListDto.events?.firstOrNull()?.eventId

                            if (eventId != null) {
                                // Map the first event in the response to an entity
                                val eventEntity = eventListDto.events?.firstOrNull()?.let {
                                    // The returned model is mapped straight from the response DTO,
                                    // not read back from the cache.
                                    EventEntityMapper().map(listOf(it)).firstOrNull()
                                }

                                if (eventEntity != null) {
                                    // Use Model Mapper to convert entity to model
                                    val eventModel = EventModelMapper().map(eventEntity)
                                    Single.just(eventModel)
                                } else {
                                    // The entity mapper can return an empty list for a DTO that
                                    // has an id. That case fails here after the data has already
                                    // been persisted.
                                    Single.error<AmityEvent>(Exception("Event not found in response"))
                                }
                            } else {
                                Single.error<AmityEvent>(Exception("No events in response"))
                            }
                        }
                    )
            }
    }

    // MARK: - Update Method

    /**
     * Update an existing event
     * @param eventId Event ID to update
     * @param title Event title
     * @param description Event description
     * @param type Event type
     * @param isInviteOnly Whether event is invite-only
     * @param startTime Event start time
     * @param endTime Event end time
     * @param location Event location
     * @param externalUrl External URL
     * @param coverImageFileId Cover image file ID
     * @param tags Event tags
     * @param timezone Timezone for the event
     * @return Single<AmityEvent> containing the updated event
     */
    fun updateEvent(
        eventId: String,
        title: String?,
        description: String?,
        type: AmityEventType?,
        isInviteOnly: Boolean?,
        startTime: DateTime?,
        endTime: DateTime?,
        location: String?,
        externalUrl: String?,
        coverImageFileId: String?,
        tags: AmityTags?,
        timezone: String?
    ): Single<AmityEvent> {
        // Same persist-then-emit order as createEvent. The returned model comes from the first
        // event in the response, which may differ from the eventId that was passed in.
        return EventRemoteDataStore().updateEvent(
            eventId, title, description, type, isInviteOnly, startTime, endTime,
            location, externalUrl, coverImageFileId, tags, timezone
        )
            .flatMap { eventListDto ->
                // Persist data first
                EventQueryPersister()
                    .persist(eventListDto)
                    .andThen(
                        run {
                            // Get entity ID from the first event in the response
                            val eventId = eventListDto.events?.firstOrNull()?.eventId
                            if (eventId != null) {
                                // Map the first event in the response to an entity
                                val eventEntity = eventListDto.events?.firstOrNull()?.let {
                                    EventEntityMapper().map(listOf(it)).firstOrNull()
                                }

                                if (eventEntity != null) {
                                    // Use Model Mapper to convert entity to model
                                    val eventModel = EventModelMapper().map(eventEntity)
                                    Single.just(eventModel)
                                } else {
                                    Single.error<AmityEvent>(Exception("Event not found in response"))
                                }
                            } else {
                                Single.error<AmityEvent>(Exception("No events in response"))
                            }
                        }
                    )
            }
    }

    // MARK: - Delete Method

    /**
     * Delete an event
     * @param eventId Event ID to delete
     * @return Completable that completes when deletion is successful
     */
    fun deleteEvent(eventId: String): Completable {
        // If the server reports failure, this fails with an error and the cached row is kept.
        return EventRemoteDataStore().deleteEvent(eventId)
            .flatMapCompletable { deletionDto ->
                if (deletionDto.isSuccess()) {
                    // Remove from local cache
                    Completable.fromAction {
                        // Wrapped in fromAction so the delete runs only on subscription, after the
                        // server call succeeds.
                        UserDatabase.get().eventDao().deleteById(eventId)
                    }
                } else {
                    Completable.error(Exception("Event deletion failed"))
                }
            }
    }


    /**
     * Get the latest event for the current query from the local cache
     *
     * @param originType Origin type for the events
     * @param originId Origin ID for the events
     * @param userId User ID filter for the events
     * @param status Status filter for the events
     * @param type Type filter for the events
     * @param dynamicQueryStreamKeyCreator The dynamic query stream key creator for the current query
     * @param nonce The nonce for the current query
     * @param sortBy Sort option for the events
     * @param orderBy Order option for the events
     * @return Flowable<AmityEvent> containing the latest event
     */
    fun getLatestEvent(
        originType: AmityEventOriginType?,
        originId: String?,
        userId: String?,
        status: AmityEventStatus?,
        type: AmityEventType?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        sortBy: AmityEventSortOption,
        orderBy: AmityEventOrderOption
    ): Flowable<AmityEvent> {
        // The key creator and nonce identify the current paged query. The local store uses them to
        // exclude rows that are already in that query's pages.
        return EventLocalDataStore()
            .getLatestEvent(originType, originId, userId, status, type, dynamicQueryStreamKeyCreator, nonce, sortBy, orderBy)
            .map { EventModelMapper().map(it) }
    }
    
    /**
     * Triggers a change notification for the given event in the local store
     */
    internal fun notifyChanges(eventId: String) {
        // Forces a re-emit for observers of this event without changing its data.
        EventLocalDataStore().notifyChanges(eventId)
    }
}
