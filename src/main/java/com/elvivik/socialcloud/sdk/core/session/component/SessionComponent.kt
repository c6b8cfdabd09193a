package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount

/**
 * A part of the SDK that lives with the session: it is told when the session is established,
 * when its token expires, when it ends, and each time the session state changes.
 */
abstract class SessionComponent(
    protected val sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    protected val sessionStateEventBus: SessionStateEventBus
) {

    init {
        sessionLifeCycleEventBus.observe()
            .subscribe { event ->
                when (event) {
                    is SessionLifeCycle.Establish -> establish(event.account)
                    is SessionLifeCycle.HandleTokenExpire -> handleTokenExpire()
                    is SessionLifeCycle.Destroy -> destroy()
                }
            }
        sessionStateEventBus.observe()
            .subscribe { onSessionStateChange(it) }
    }

    abstract fun onSessionStateChange(sessionState: SessionState)

    abstract fun establish(account: EkoAccount)

    abstract fun destroy()

    abstract fun handleTokenExpire()
}
