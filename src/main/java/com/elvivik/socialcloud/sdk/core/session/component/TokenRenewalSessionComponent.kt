/*
 * Drives access-token renewal by listening on the app event bus for token-renew and token-expire
 * events. Each event first passes a gate that allows only one renewal at a time and waits ten
 * minutes after a failure. It then picks a path by login method. With access-token login, the
 * registered AccessTokenHandler supplies a new token on an IO coroutine and the client logs in
 * again with it. Otherwise a renewal object is handed to the SessionHandler. Every outcome ends in
 * finishCurrentRenewal, which clears both the renewal and the failure time, or in
 * unableToRenewWithCurrentRenewal, which clears the renewal but records the failure time; banned
 * or unauthorized errors also publish a termination event.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.domain.session.ActiveUserIdGetUseCase
import com.elvivik.socialcloud.sdk.core.session.AccessTokenRenewalImpl
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.session.AccessTokenHandler
import com.elvivik.socialcloud.sdk.model.core.session.LoginMethod
import com.elvivik.socialcloud.sdk.model.core.session.SessionHandler
import com.syvavia.ekosdk.internal.data.model.EkoAccount

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * The session lifecycle hooks do nothing here, so this component acts only on app-bus token events
 * and on handleTokenExpire.
 */
internal class TokenRenewalSessionComponent(
    private val appEventBus: AppEventBus,
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus,
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    companion object {
        private const val TAG = "TokenRenewalSessionComponent"
    }

    /**
     * Receives sessionWillRenewAccessToken on the non-access-token path; while it is null, that
     * call is skipped.
     */
    var sessionHandler: SessionHandler? = null
    /**
     * Holds the renewal in progress; while it is non-null, canInitiateRenewal refuses every new
     * attempt.
     */
    private var currentRenewal: AccessTokenRenewalImpl? = null
    /**
     * Starts 999 days in the past so the ten-minute back-off cannot apply before a real failure;
     * finishCurrentRenewal resets it to the same offset.
     */
    private var lastFailedDateTime = DateTime.now().minus(Duration.standardDays(999))

    init {
        // Subscribes in the constructor, so token events are handled from the moment the component
        // exists.
        observeTokenEvent()
    }

    override fun onSessionStateChange(sessionState: SessionState) {
    }

    override fun establish(account: EkoAccount) {
    }

    override fun destroy() {
    }

    /**
     * Clears any renewal in progress and the back-off, so the next token event may start a renewal
     * straight away.
     */
    override fun handleTokenExpire() {
        finishCurrentRenewal()
    }

    private fun observeTokenEvent() {
        appEventBus.observe()
            .filter {
                // Only these two event types reach the handler below; all other events are dropped
                // here.
                return@filter it is AppEvent.TokenRenew || it is AppEvent.TokenExpire
            }.doOnNext {
                when (it) {
                    is AppEvent.TokenRenew -> {
                        initiateRenewalIfNeeded()
                    }

                    is AppEvent.TokenExpire -> {
                       initiateRenewalIfNeeded(isTokenExpired = true)
                    }

                    else -> {}
                }
            }.subscribe()
    }

    private fun initiateRenewalIfNeeded(isTokenExpired: Boolean = false) {
        // Returns silently while a renewal is running or the last failure was under ten minutes
        // ago; for example, a failure at minute 0 blocks every event until minute 10.
        if (!canInitiateRenewal()) return

        val loginMethod = CoreClient.getLoginMethod()

        // Any value other than ACCESS_TOKEN goes to the SessionHandler path.
        if (loginMethod == LoginMethod.ACCESS_TOKEN) {
            initiateAccessTokenHandlerRenewal(isTokenExpired)
        } else {
            initiateSessionHandlerRenewal()
        }
    }

    /**
     * Access token login path.
     *
     * 1. Look up the registered [AccessTokenHandler].
     * 2. If none is registered: publish [AppEvent.TerminationCodeReceive] with
     *    [AmityError.HANDLER_NOT_SET], then exit.
     * 3. Otherwise call [AccessTokenHandler.onTokenRenew] with the active userId
     *    and log in again with the returned token via CoreClient.loginWithAccessToken.
     *    On success: publish TokenRenewSuccess and finish the current renewal.
     *    On failure: USER_IS_GLOBAL_BANNED/UNAUTHORIZED → publish TerminationCodeReceive,
     *    otherwise mark the current renewal as failed.
     */
    private fun initiateAccessTokenHandlerRenewal(isTokenExpired: Boolean) {
        val handler = CoreClient.accessTokenHandler
        if (handler == null) {
            AmityLog.e(TAG, "AccessTokenHandler not set for accessToken login: HANDLER_NOT_SET")
            appEventBus.publish(
                AppEvent.TerminationCodeReceive(
                    com.elvivik.socialcloud.sdk.model.core.error.AmityException.create(
                        "AccessTokenHandler not registered. Call setAccessTokenHandler() " +
                            "before loginWithAccessToken().",
                        null,
                        AmityError.HANDLER_NOT_SET
                    )
                )
            )
            return
        }

        // An empty active user id stops here without setting currentRenewal or the failure time,
        // so the next token event tries again.
        val deviceId = ActiveUserIdGetUseCase().execute()
        if (deviceId.isEmpty()) {
            AmityLog.e(TAG, "No active userId found. Token renewal skipped.")
            return
        }

        // Stored before the coroutine starts so that canInitiateRenewal blocks overlapping events
        // while it runs; its callbacks handle the same outcomes as the login chain below.
        currentRenewal = AccessTokenRenewalImpl(
            appEventBus,
            sessionLifeCycleEventBus,
            onSuccess = {
                appEventBus.publish(AppEvent.TokenRenewSuccess)
                finishCurrentRenewal()
            },
            onFailed = { throwable ->
                val amityError = com.elvivik.socialcloud.sdk.model.core.error.AmityException.fromThrowable(throwable)
                if (amityError.code == AmityError.USER_IS_GLOBAL_BANNED.code ||
                    amityError.code == AmityError.UNAUTHORIZED_ERROR.code
                ) {
                    appEventBus.publish(AppEvent.TerminationCodeReceive(amityError))
                    finishCurrentRenewal()
                } else {
                    unableToRenewWithCurrentRenewal()
                }
            },
            onTokenExpire = {
                unableToRenewWithCurrentRenewal()
            }
        )

        // Runs the suspending onTokenRenew on the IO dispatcher, then logs in
        // again with the returned token via CoreClient.loginWithAccessToken.
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
        scope.launch {
            try {
                val newToken = handler.onTokenRenew(deviceId)
                // A null token makes requireNotNull throw IllegalArgumentException, which the
                // catch below counts as a failure.
                CoreClient.loginWithAccessToken(requireNotNull(newToken) { "AccessTokenHandler returned no token" })
                    .build()
                    .submit()
                    .doOnComplete {
                        appEventBus.publish(AppEvent.TokenRenewSuccess)
                        finishCurrentRenewal()
                    }
                    .doOnError { throwable ->
                        val amityError = com.elvivik.socialcloud.sdk.model.core.error.AmityException.fromThrowable(throwable)
                        if (amityError.code == AmityError.USER_IS_GLOBAL_BANNED.code ||
                            amityError.code == AmityError.UNAUTHORIZED_ERROR.code
                        ) {
                            appEventBus.publish(AppEvent.TerminationCodeReceive(amityError))
                            finishCurrentRenewal()
                        } else {
                            // Other errors drop the renewal and record the failure time, so a
                            // token event ten minutes later can start a new attempt.
                            unableToRenewWithCurrentRenewal()
                        }
                    }.subscribe({}, {})
            } catch (e: Exception) {
                // Catches exceptions thrown by onTokenRenew or requireNotNull before the login
                // chain is subscribed; errors from the login call itself go through doOnError
                // instead.
                AmityLog.e(TAG, "AccessTokenHandler.onTokenRenew failed: ${e.message}")
                unableToRenewWithCurrentRenewal()
            }
        }
    }

    /**
     * Handles the non-access-token path. The renewal is stored before the SessionHandler is
     * called, so token events fired during that call are already blocked. Success and failure then
     * arrive through the renewal's callbacks.
     */
    private fun initiateSessionHandlerRenewal() {
        val renewal =
            AccessTokenRenewalImpl(
                appEventBus,
                sessionLifeCycleEventBus,
                onSuccess = {
                    appEventBus.publish(AppEvent.TokenRenewSuccess)
                    finishCurrentRenewal()
                },
                onFailed = { throwable ->
                    val amityError = com.elvivik.socialcloud.sdk.model.core.error.AmityException.fromThrowable(throwable)

                    when (amityError.code) {
                        // Banned or unauthorized users get a termination event and the renewal is
                        // cleared; every other error code starts the ten-minute back-off.
                        AmityError.USER_IS_GLOBAL_BANNED.code, AmityError.UNAUTHORIZED_ERROR.code -> {
                            appEventBus.publish(
                                AppEvent.TerminationCodeReceive(
                                    amityError,
                                ),
                            )
                            finishCurrentRenewal()
                        }

                        else -> unableToRenewWithCurrentRenewal()
                    }
                },
                onTokenExpire = {
                    unableToRenewWithCurrentRenewal()
                },
            )

        initiateRenewal(renewal)
        sessionHandler?.sessionWillRenewAccessToken(renewal)
    }

    private fun initiateRenewal(renewal: AccessTokenRenewalImpl) {
        currentRenewal = renewal
    }

    private fun canInitiateRenewal(): Boolean {
        // Only one renewal runs at a time; token events that arrive meanwhile are dropped until a
        // finish or a failure clears currentRenewal. After a failure, none starts for ten minutes.
        if (currentRenewal != null) return false
        val retryIn = Duration.standardMinutes(10)
        // isBefore is strict, so a new attempt is allowed from exactly ten minutes after the
        // failure.
        if (DateTime.now().isBefore(lastFailedDateTime.plus(retryIn))) return false
        return true
    }

    /**
     * Handles recoverable failures: it invalidates and drops the renewal, then stamps the time
     * that starts the back-off.
     */
    internal fun unableToRenewWithCurrentRenewal() {
        currentRenewal?.invalidate()
        currentRenewal = null
        // Marks when the last attempt failed; clearing currentRenewal lets a token event ten
        // minutes later start another attempt.
        lastFailedDateTime = DateTime.now()
    }

    /**
     * Handles success, termination and handleTokenExpire: it invalidates and drops the renewal and
     * pushes the failure time back 999 days, so the next event passes the gate at once.
     */
    internal fun finishCurrentRenewal() {
        currentRenewal?.invalidate()
        currentRenewal = null
        lastFailedDateTime = DateTime.now().minus(Duration.standardDays(999))
    }
}
