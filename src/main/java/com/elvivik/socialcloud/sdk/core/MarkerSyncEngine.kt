package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.marker.MarkerRepository
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Fetches the user's marker and channel markers when the session is established and stores them.
 * The stored markers are consistent with the server once that fetch succeeded, until the session
 * ends; before, after, or when the fetch failed, they are not.
 */
internal class MarkerSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    @Volatile
    private var consistent = false
    private val sync = SerialDisposable()

    fun isConsistentMode(): Boolean = consistent

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) {
        sync.set(
            MarkerRepository().fetchMarkers()
                .subscribeOn(Schedulers.io())
                .subscribe({ consistent = true }, {
                    consistent = false
                    AmityLog.e("MarkerSyncEngine", "Markers not fetched: ${it.message}")
                })
        )
    }

    override fun destroy() {
        sync.set(Disposable.disposed())
        consistent = false
    }

    override fun handleTokenExpire() = Unit
}
