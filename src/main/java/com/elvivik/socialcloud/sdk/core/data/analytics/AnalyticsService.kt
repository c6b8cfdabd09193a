package com.elvivik.socialcloud.sdk.core.data.analytics

import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import io.reactivex.rxjava3.schedulers.Schedulers

internal class AnalyticsService {

    /**
     * Stores the event for a later upload, detached on the io scheduler; a failed save is dropped.
     */
    fun captureEvent(event: AnalyticsEventEntity) {
        AnalyticsRepository().saveAnalyticEvent(event)
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
