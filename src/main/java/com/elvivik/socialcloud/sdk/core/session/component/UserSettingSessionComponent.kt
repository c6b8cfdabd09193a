/*
 * Reacts only to Establish, where it starts a fire-and-forget fetch of user settings on the io
 * scheduler. The other three session hooks are empty.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.data.settings.network.NetworkSettingsRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Loads the network's user settings each time a session is established; a failed load is logged.
 */
internal class UserSettingSessionComponent(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    /**
     * The account is not read, and each establish, including one after a renewal, triggers a new
     * fetch.
     */
    override fun establish(account: EkoAccount) {
        // onErrorComplete is needed because subscribe has no error callback; otherwise an error
        // would go to RxJava's global error handler.
        NetworkSettingsRepository().getUserSettings()
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .onErrorComplete()
            .subscribe()
    }

    override fun destroy() = Unit

    override fun handleTokenExpire() = Unit
}
