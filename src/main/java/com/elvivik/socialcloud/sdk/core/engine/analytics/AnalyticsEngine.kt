/*
 * Sends stored high-priority analytics events every few seconds while the session state is
 * Established, and stops on any other state and on Destroy. Session state changes drive start and
 * stop. The sending field holds the running subscription and also guards against a second start.
 * Both start and stop are synchronized.
 */
package com.elvivik.socialcloud.sdk.core.engine.analytics

import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Sends the recorded analytics events in batches while the session is established, and stops when
 * it is not: on logout and when the token expires.
 */
class AnalyticsEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    companion object {
        /**
         * This is also the first delay, because this interval overload waits one period before its
         * first tick.
         */
        private const val HIGH_PRIORITY_INTERVAL_SECONDS = 5L
    }

    private var sending: Disposable? = null

    override fun onSessionStateChange(sessionState: SessionState) {
        if (sessionState == SessionState.Established) start() else stop()
    }

    override fun establish(account: EkoAccount) = Unit

    override fun destroy() = stop()

    override fun handleTokenExpire() = Unit

    @Synchronized
    private fun start() {
        // A repeated Established keeps the running timer instead of adding a second one.
        if (sending != null) return
        // A failed batch stays stored and goes with the next tick.
        sending = Flowable.interval(HIGH_PRIORITY_INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .onBackpressureDrop()
            .concatMapCompletable {
                // Swallowing errors on each tick keeps the interval alive, and ticks that arrive
                // during a send are dropped.
                AnalyticsRepository().sendAnalyticsEvents(AnalyticsEventSyncPriority.HIGH).onErrorComplete()
            }
            .subscribe()
    }

    @Synchronized
    private fun stop() {
        sending?.dispose()
        // Set to null so that the next Established can start again.
        sending = null
    }
}
