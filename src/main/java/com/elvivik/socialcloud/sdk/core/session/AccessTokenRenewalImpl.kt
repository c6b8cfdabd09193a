/*
 * Performs one token renewal by logging the active user in again, optionally with an auth token,
 * and reports through the constructor's callbacks. isValid gates every entry point and callback,
 * and either success or invalidate clears it.
 */
package com.elvivik.socialcloud.sdk.core.session

import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.core.domain.session.ActiveUserIdGetUseCase
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle

/**
 * One renewal of the session's token, handed to the app's SessionHandler. Once it has finished or
 * been invalidated, further calls do nothing.
 */
class AccessTokenRenewalImpl internal constructor(
    appEventBus: AppEventBus,
    private val sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    private val onSuccess: () -> Unit,
    private val onFailed: (Throwable) -> Unit,
    private val onTokenExpire: () -> Unit
) {

    @Volatile
    private var isValid = true

    fun renew() {
        renewWithAuthToken(null)
    }

    fun renewWithAuthToken(authToken: String?) {
        // A failure leaves isValid set, so renewal can be retried after onFailed.
        if (!isValid) return
        SessionRepository()
            .login(ActiveUserIdGetUseCase().execute(), null, authToken, false)
            .subscribe(
                { account ->
                    if (isValid) {
                        // Cleared first, so a second success or any later call does nothing.
                        isValid = false
                        // Establish makes the session components rearm and makes the state manager
                        // mark the session Established.
                        sessionLifeCycleEventBus.publish(SessionLifeCycle.Establish(account))
                        onSuccess()
                    }
                },
                { if (isValid) onFailed(it) }
            )
    }

    fun unableToRetrieveAuthToken() {
        if (isValid) onTokenExpire()
    }

    fun invalidate() {
        isValid = false
    }
}
