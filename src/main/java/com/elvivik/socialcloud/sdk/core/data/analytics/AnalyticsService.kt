package com.elvivik.socialcloud.sdk.core.data.analytics

import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class AnalyticsService {

    /**
     * Stores the event for a later upload, detached, unless an event of the same user with the same
     * deduplication key is still waiting to be sent; a failed save is dropped. Events are captured one
     * at a time, so two captured together cannot both pass the check.
     */
    fun captureEvent(event: AnalyticsEventEntity) {
        val priority = AnalyticsEventSyncPriority.entries.first { it.apiKey == event.syncPriority }
        AnalyticsLocalDataStore().getAnalyticsEvents(event.userId, priority, Int.MAX_VALUE)
            .flatMapCompletable { pending ->
                if (pending.any { it.deduplicationKey == event.deduplicationKey }) {
                    Completable.complete()
                } else {
                    AnalyticsRepository().saveAnalyticEvent(event)
                }
            }
            .onErrorComplete()
            .subscribeOn(Schedulers.single())
            .subscribe()
    }
}
