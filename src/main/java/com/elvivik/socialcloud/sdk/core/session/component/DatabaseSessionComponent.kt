package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Keeps the user database to the session's user: a logout clears what the logged-out user cached,
 * so that the next login starts clean.
 */
internal class DatabaseSessionComponent(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) = Unit

    /**
     * Waits for the clearing, so that no next login writes before it; Room refuses to clear on the
     * main thread, from which a logout may come.
     */
    override fun destroy() {
        Completable.fromAction { UserDatabase.get().clearAllTables() }
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.tag("DatabaseSession").e("Clearing the user database failed: ${it.message}") }
            .onErrorComplete()
            .blockingAwait()
    }

    override fun handleTokenExpire() = Unit
}
