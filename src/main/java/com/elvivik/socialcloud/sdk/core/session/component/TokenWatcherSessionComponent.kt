/*
 * Arms two one-shot timers each time a session is established. One publishes TokenRenew and the
 * other TokenExpire on the app event bus. Establish clears any pending timers before arming new
 * ones, while Destroy and HandleTokenExpire only clear them, so at most one pair is pending.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/**
 * Watches the session token's lifetime: asks for a renewal when it is about to expire (at
 * aboutToExpireAt, else after 80 % of its lifetime) and reports its expiry.
 */
internal class TokenWatcherSessionComponent(
    private val appEventBus: AppEventBus,
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    private val timers = CompositeDisposable()

    override fun onSessionStateChange(sessionState: SessionState) {
    }

    override fun establish(account: EkoAccount) {
        timers.clear()
        // With no expiry, no timers are set; the earlier ones are already cleared.
        val expiresAt = account.expiresAt ?: return
        // Example: issued at 0 and expiring at 10000 ms gives a renewal at 8000 ms. Without
        // issuedAt, the renewal falls on expiresAt itself.
        val renewAt = account.aboutToExpireAt
            ?: account.issuedAt?.let { it.plus((expiresAt.millis - it.millis) * 4 / 5) }
            ?: expiresAt
        schedule(renewAt, AppEvent.TokenRenew)
        schedule(expiresAt, AppEvent.TokenExpire)
    }

    override fun destroy() {
        timers.clear()
    }

    override fun handleTokenExpire() {
        timers.clear()
    }

    private fun schedule(at: DateTime, event: AppEvent) {
        // A time already past gives a delay of zero, so the event is published at once.
        val delay = maxOf(0L, at.millis - DateTime.now().millis)
        timers.add(Completable.timer(delay, TimeUnit.MILLISECONDS).subscribe { appEventBus.publish(event) })
    }
}
