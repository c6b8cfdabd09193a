package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.session.AmityVisitorUsageLimitEvent
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * EventBus for broadcasting visitor usage limit exceeded events.
 *
 * Throttled to prevent event spam when multiple events are published in quick succession.
 */
object VisitorUsageLimitEventBus {

    private val subject = PublishSubject.create<AmityVisitorUsageLimitEvent>()

    /**
     * Publish a visitor usage limit exceeded event.
     * Uses the current user ID from AmityCoreClient.
     */
    fun publish() {
        // The user ID is read when publishing, not when observing.
        val userId = AmityCoreClient.getUserId()
        subject.onNext(AmityVisitorUsageLimitEvent(userId))
    }

    /**
     * Observe visitor usage limit exceeded events with throttling.
     * Only the first event within a 2-second window is emitted.
     */
    fun observe(): Flowable<AmityVisitorUsageLimitEvent> {
        // Each subscriber gets its own throttle window: events at 0s, 1.5s and 2.5s emit those at
        // 0s and 2.5s. LATEST keeps only the newest pending event.
        return subject.toFlowable(BackpressureStrategy.LATEST)
            .throttleFirst(2, TimeUnit.SECONDS)
    }
}
