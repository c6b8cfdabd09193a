package com.elvivik.socialcloud.sdk.core.data.analytics

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersMediator
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserModelMapper
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSourceType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.post.AmityForYouFeedContext
import com.syvavia.ekosdk.internal.api.socket.request.AnalyticsEventRequest
import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Repository for analytics data operations.
 *
 * Coordinates the local and remote analytics data stores: it creates and stores
 * analytics events, sends stored events to the server and pages the users
 * who have viewed an item.
 *
 * @see AnalyticsLocalDataStore for local persistence
 * @see AnalyticsRemoteDataStore for network operations
 */
internal class AnalyticsRepository {

    companion object {
        /**
         * Limit of pending analytics events; also used as the batch size when sending events.
         */
        private const val MAX_ANALYTIC_EVENTS = 1000
    }

    /**
     * Saves an [AnalyticsEventEntity] to the local database.
     *
     * This operation:
     * 1. Checks the current pending event count against [MAX_ANALYTIC_EVENTS]
     * 2. Persists the event to local storage if the count is under the limit
     *
     * @param event The [AnalyticsEventEntity] to persist.
     *
     * @return [Completable] Completes when the count check and the save are done.
     */
    fun saveAnalyticEvent(event: AnalyticsEventEntity): Completable {
        val localDataStore = AnalyticsLocalDataStore()

        // Once the count reaches MAX_ANALYTIC_EVENTS, new events are not stored. With 999 pending
        // the event is saved; with 1,000 it is dropped.
        return localDataStore.getAnalyticsEventsCount()
            .map { count -> count < MAX_ANALYTIC_EVENTS }
            .flatMapCompletable { hasCapacity ->
                if (hasCapacity) {
                    localDataStore.saveAnalyticsEvent(event)
                } else {
                    // A dropped event still completes normally, so callers cannot tell it was
                    // discarded.
                    Completable.complete()
                }
            }
    }

    /**
     * Sends stored analytics events to the server.
     *
     * This operation:
     * 1. Retrieves events from local database filtered by:
     *    - Current user ID
     *    - Sync priority
     *    - Batch size limit ([MAX_ANALYTIC_EVENTS])
     * 2. Maps events to the request format
     * 3. Sends the request through the remote data store
     * 4. Completes the stream with the sent events
     *
     * If no events are stored, nothing is sent.
     *
     * @param syncPriority Priority level of events to send.
     *
     * @return [Completable] Completes when the events are fetched and sent.
     *
     * @see AnalyticsLocalDataStore.getAnalyticsEvents for filtering logic
     * @see AnalyticsRemoteDataStore.sendAnalyticsEvents for network call
     */
    fun sendAnalyticsEvents(syncPriority: AnalyticsEventSyncPriority): Completable {
        // At most MAX_ANALYTIC_EVENTS events go out per call. With 1,500 stored for this user and
        // priority, 1,000 are sent and deleted and 500 wait for the next call. Events saved under
        // another user ID are not picked up here.
        return AnalyticsLocalDataStore()
            .getAnalyticsEvents(
                userId = AmityCoreClient.getUserId(),
                syncPriority = syncPriority,
                limit = MAX_ANALYTIC_EVENTS
            )
            .flatMap { events ->
                if (events.isNotEmpty()) {
                    val request = createSendAnalyticEventsRequest(events)
                    AnalyticsRemoteDataStore()
                        .sendAnalyticsEvents(request)
                        .map { events }
                } else {
                    // With nothing to send, no request is made and an empty list goes on to the
                    // delete step.
                    Single.just(listOf())
                }
            }
            .flatMapCompletable { sentEvents ->
                AnalyticsLocalDataStore().deleteAnalyticsEvents(sentEvents)
            }
    }

    /**
     * Deletes all analytics events from the local database.
     *
     * @return [Completable] Completes when all events are deleted.
     */
    fun deleteAllAnalyticsEvents(): Completable {
        return AnalyticsLocalDataStore().deleteAllAnalyticsEvents()
    }

    /**
     * Builds a paged stream of the users who have viewed a given item.
     *
     * Combines the local store's paging source with [ViewedUsersMediator].
     *
     * @param viewableItemType Type of item (see [AmityViewedType]).
     * @param viewableItemId   ID of the item.
     * @return [Flowable] of [PagingData] of [AmityUser].
     *
     * @see AnalyticsLocalDataStore.getViewedUsersPagingSource for the local flow
     * @see ViewedUsersMediator for the sync flow
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getViewedUsers(
        viewableItemType: AmityViewedType,
        viewableItemId: String
    ): Flowable<PagingData<AmityUser>> {
        // Loads the viewers 20 at a time, with no placeholders for rows not yet loaded. The
        // mediator fetches from the server, and each new paging source reads the local store.
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            mediator = ViewedUsersMediator(viewableItemType, viewableItemId),
            pagingSourceFactory = { AnalyticsLocalDataStore().getViewedUsersPagingSource(viewableItemType, viewableItemId) },
            mapper = UserModelMapper()
        ).create().toRx3()
    }

    /**
     * Factory method for creating an [AnalyticsEventEntity].
     *
     * It sets the userId (from the current session) and contentType (mapped from enum to string).
     * Feed score fields are only set when [attachScoreFields] is true.
     *
     * The createdAt and updatedAt fields are set to the current timestamp in UTC.
     *
     * @param contentId ID of the content being tracked.
     * @param contentType Type of content.
     * @param activityType Type of activity.
     * @param deduplicationKey Key for deduplication.
     * @param metadata Optional event context metadata.
     * @param syncPriority Priority for sending the event.
     * @return New [AnalyticsEventEntity] instance with createdAt timestamp.
     */
    fun createAnalyticEvent(
        contentId: String,
        contentType: AnalyticsEventContentType,
        activityType: String,
        syncPriority: AnalyticsEventSyncPriority,
        deduplicationKey: String = contentId,
        metadata: JsonObject? = null,
        location: String? = null,
        sourceType: AnalyticsEventSourceType? = null,
        sourceId: String? = null,
        forYouFeedContext: AmityForYouFeedContext? = null,
        attachScoreFields: Boolean = false
    ): AnalyticsEventEntity {
        // feedScoringId and the two positions are copied whenever a feed context is given; the
        // injection type and score fields are copied only when attachScoreFields is true.
        return AnalyticsEventEntity(
            userId = SessionLocalDataStore().getActiveUserId(),
            contentId = contentId,
            contentType = contentType.apiKey,
            activityType = activityType,
            metadata = metadata,
            deduplicationKey = deduplicationKey,
            syncPriority = syncPriority.apiKey,
            location = location,
            sourceType = sourceType?.apiKey,
            sourceId = sourceId,
            feedScoringId = forYouFeedContext?.feedScoringId,
            feedSnapshotPosition = forYouFeedContext?.feedSnapshotPosition,
            feedRenderPosition = forYouFeedContext?.feedRenderPosition,
            feedInjectionType = if (attachScoreFields) forYouFeedContext?.feedInjectionType else null,
            feedRelevanceScore = if (attachScoreFields) forYouFeedContext?.feedRelevanceScore else null,
            feedPopularityScore = if (attachScoreFields) forYouFeedContext?.feedPopularityScore else null,
            feedFreshnessScore = if (attachScoreFields) forYouFeedContext?.feedFreshnessScore else null,
            feedAffinityScore = if (attachScoreFields) forYouFeedContext?.feedAffinityScore else null,
            feedFinalScore = if (attachScoreFields) forYouFeedContext?.feedFinalScore else null,
            feedMmrPenalty = if (attachScoreFields) forYouFeedContext?.feedMmrPenalty else null
        ).apply {
            // One timestamp serves both fields, so a new event's createdAt and updatedAt are
            // equal. createdAt is the time sent with the event.
            val currentDate = DateTime.now(DateTimeZone.UTC)
            createdAt = currentDate
            updatedAt = currentDate
        }
    }

    /**
     * Maps list of AnalyticsEventEntity to AnalyticsEventRequest list.
     *
     * The feed fields set on an event are added to a copy of its metadata. For content types
     * other than POST and STORY the location and source context are added as well:
     * - If location is set on the event, it will be added to metadata as "location"
     * - If sourceType is set on the event, it will be added to metadata as "sourceType"
     * - If sourceId is set on the event, it will be added to metadata as "sourceId"
     *
     * These properties are added with Gson's addProperty API, replacing any value with the same
     * name in the stored metadata. Empty metadata is sent as null.
     *
     * @param entities List of AnalyticsEventEntity objects to map
     * @return SendAnalyticsEventsRequest ready for the API call
     *
     * @see AnalyticsEventSourceType for available source types
     */
    private fun createSendAnalyticEventsRequest(entities: List<AnalyticsEventEntity>) = SendAnalyticsEventsRequest(
        bulks = entities.map { entity ->
            AnalyticsEventRequest(entity.contentId, entity.contentType, entity.activityType, entity.createdAt, buildMetadata(entity))
        })

    /**
     * Adds the feed fields, and for types other than POST and STORY the location and source
     * fields, to a copy of the event's metadata.
     */
    private fun buildMetadata(entity: AnalyticsEventEntity): JsonObject? {
        val type = AnalyticsEventContentType.enumOf(entity.contentType)
        // Copy the stored metadata so the keys added below never change the entity's own metadata;
        // with no metadata, start from an empty object.
        val jsonObject = entity.metadata?.deepCopy() ?: JsonObject()
        // addProperty replaces any key with the same name that the stored metadata already holds,
        // so these fields take precedence over it.
        entity.feedScoringId?.let { jsonObject.addProperty("feedScoringId", it) }
        entity.feedSnapshotPosition?.let { jsonObject.addProperty("feedSnapshotPosition", it) }
        entity.feedRenderPosition?.let { jsonObject.addProperty("feedRenderPosition", it) }
        entity.feedInjectionType?.let { jsonObject.addProperty("feedInjectionType", it) }
        entity.feedRelevanceScore?.let { jsonObject.addProperty("feedRelevanceScore", it) }
        entity.feedPopularityScore?.let { jsonObject.addProperty("feedPopularityScore", it) }
        entity.feedFreshnessScore?.let { jsonObject.addProperty("feedFreshnessScore", it) }
        entity.feedAffinityScore?.let { jsonObject.addProperty("feedAffinityScore", it) }
        entity.feedFinalScore?.let { jsonObject.addProperty("feedFinalScore", it) }
        entity.feedMmrPenalty?.let { jsonObject.addProperty("feedMmrPenalty", it) }
        // POST and STORY events return here, so location, sourceType and sourceId are never sent
        // for them, while the feed fields above still are.
        if (type == AnalyticsEventContentType.POST || type == AnalyticsEventContentType.STORY) {
            // An event with no metadata and no feed fields is sent with null metadata rather than
            // an empty object.
            return if (jsonObject.size() == 0) null else jsonObject
        }
        entity.location?.let { jsonObject.addProperty("location", it) }
        entity.sourceType?.let { jsonObject.addProperty("sourceType", it) }
        entity.sourceId?.let { jsonObject.addProperty("sourceId", it) }
        // Null when the metadata, feed fields and context fields are all absent.
        return if (jsonObject.size() == 0) null else jsonObject
    }
}
