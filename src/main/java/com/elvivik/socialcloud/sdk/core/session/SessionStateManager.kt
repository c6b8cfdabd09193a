/*
 * Holds the current session state, changes it on app events and on Establish lifecycle events, and
 * publishes each change on the state bus. A manual logout or a termination code first tells the
 * components to destroy. It then logs out on the server and sets the end state only once that
 * finishes.
 */
package com.elvivik.socialcloud.sdk.core.session

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.LogoutProcessState
import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog

/**
 * Turns app events into the session state, and ends the session on logout or termination.
 */
internal class SessionStateManager(
    private val appEventBus: AppEventBus,
    private val sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    private val sessionStateEventBus: SessionStateEventBus
) {

    /**
     * Volatile so that getSessionState sees writes made from bus and logout callbacks.
     */
    @Volatile
    private var sessionState: SessionState = SessionState.NotLoggedIn

    init {
        appEventBus.observe().subscribe { event ->
            when (event) {
                is AppEvent.LoggingIn -> setState(SessionState.Establishing)
                is AppEvent.LoginSuccess, is AppEvent.TokenRenewSuccess -> setState(SessionState.Established)
                is AppEvent.LoginFail -> setState(SessionState.NotLoggedIn)
                is AppEvent.TokenExpire -> {
                    // The state goes out before HandleTokenExpire, so state observers hear of the
                    // expiry first.
                    setState(SessionState.TokenExpired)
                    sessionLifeCycleEventBus.publish(SessionLifeCycle.HandleTokenExpire)
                }
                is AppEvent.ManualLogout -> logout(SessionState.NotLoggedIn)
                is AppEvent.TerminationCodeReceive -> logout(SessionState.Terminated(event.error))
                is AppEvent.TokenRenew -> {}
            }
        }
        // A same-user re-login establishes the session without a LoginSuccess.
        sessionLifeCycleEventBus.observe()
            .filter { it is SessionLifeCycle.Establish }
            .subscribe { setState(SessionState.Established) }
    }

    fun getSessionState(): SessionState = sessionState

    private fun logout(endState: SessionState) {
        // Marks a logout in progress on CoreClient until doFinally resets it to IDLE.
        CoreClient.logoutProcessState = LogoutProcessState.LOGGING_OUT
        // The components are told to destroy before the server logout is requested.
        sessionLifeCycleEventBus.publish(SessionLifeCycle.Destroy)
        SessionRepository().logout()
            .doOnError { AmityLog.tag(TAG).e("Logout failed: ${it.message}") }
            .onErrorComplete()
            .doFinally {
                // Runs after success or after a logged failure, so the end state is set either
                // way.
                CoreClient.logoutProcessState = LogoutProcessState.IDLE
                setState(endState)
            }
            .subscribe()
    }

    /**
     * Stores the state before publishing it, so an observer that calls getSessionState reads the
     * new state.
     */
    private fun setState(state: SessionState) {
        sessionState = state
        sessionStateEventBus.publish(state)
    }

    companion object {
        private const val TAG = "SessionStateManager"
    }
}
