/*
 * Logs in with a JWT access token and returns the resulting account as a Single, choosing one of
 * two paths from the decoded user id and the active user id. A token for the already active user
 * goes straight to the repository login, then reads the current account. Any other token first
 * publishes a manual-logout event if a different user was active, polls until no logout is
 * running, publishes LoggingIn and then logs in. Both paths publish session-establish events on
 * success and a termination event for ban or unauthorized errors; only the second also publishes
 * login success or failure.
 */
package com.elvivik.socialcloud.sdk.core.domain.session

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.LogoutProcessState
import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.elvivik.socialcloud.sdk.core.util.JwtTokenDecoder
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

/**
 * Handles authentication using a full access token.
 *
 * Decodes the JWT, decides whether it is a re-auth for the same user or a
 * fresh / different-user login, waits for any in-flight logout, and performs
 * the token login through [SessionRepository].
 */
internal class LoginWithAccessTokenUseCase {

    fun execute(
        appEventBus: AppEventBus?,
        sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
        accessToken: String,
        authToken: String?,
        displayName: String?
    ): Single<EkoAccount> {
        // A decode failure comes back as an error Single rather than a thrown exception, so
        // callers see it only on subscribe.
        val decoded = try {
            JwtTokenDecoder.decode(accessToken)
        } catch (e: Exception) {
            return Single.error(e)
        }
        val userId = decoded.userId
        val currentUserId = ActiveUserIdGetUseCase().execute()
        // An empty active id counts as no user. For example, active "" with token user "u1" takes
        // the fresh path, while active "u1" with token user "u1" takes re-auth.
        val isSameUser = currentUserId.isNotEmpty() && userId == currentUserId

        return if (isSameUser) {
            handleSameUserReAuth(
                appEventBus, sessionLifeCycleEventBus,
                accessToken, authToken, displayName,
                userId, decoded.issuedAt, decoded.expiresAt
            )
        } else {
            handleFreshOrDifferentUserLogin(
                appEventBus, sessionLifeCycleEventBus,
                accessToken, authToken, displayName,
                userId, decoded.issuedAt, decoded.expiresAt,
                currentUserId
            )
        }
    }

    // ── Same-user re-auth ─────────────────────────────────────────────────────

    private fun handleSameUserReAuth(
        appEventBus: AppEventBus?,
        sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
        accessToken: String,
        authToken: String?,
        displayName: String?,
        userId: String,
        issuedAt: DateTime?,
        expiresAt: DateTime?
    ): Single<EkoAccount> {
        // Re-auth skips the manual-logout event, the logout wait and the LoggingIn/LoginSuccess
        // events; success only publishes Establish. The deferred account read runs after the login
        // completes, not when the chain is built.
        return SessionRepository()
            .loginWithAccessToken(userId, displayName, accessToken, authToken, issuedAt, expiresAt)
            .andThen(Single.defer { SessionRepository().getCurrentAccount() })
            .doOnSuccess { ekoAccount ->
                sessionLifeCycleEventBus?.publish(SessionLifeCycle.Establish(ekoAccount))
            }
            .doOnError { throwable ->
                val amityError = AmityException.fromThrowable(throwable)
                // Only these two codes publish a termination event here. Any other error reaches
                // the subscriber with no app event, unlike the fresh path, which publishes
                // LoginFail.
                if (amityError.code == AmityError.USER_IS_GLOBAL_BANNED.code ||
                    amityError.code == AmityError.UNAUTHORIZED_ERROR.code
                ) {
                    appEventBus?.publish(AppEvent.TerminationCodeReceive(amityError))
                }
            }
    }

    // ── Fresh / different-user login ──────────────────────────────────────────

    private fun handleFreshOrDifferentUserLogin(
        appEventBus: AppEventBus?,
        sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
        accessToken: String,
        authToken: String?,
        displayName: String?,
        userId: String,
        issuedAt: DateTime?,
        expiresAt: DateTime?,
        currentUserId: String
    ): Single<EkoAccount> {
        // Order matters: ManualLogout for the old user first, then the wait, then LoggingIn and
        // the login. The defers keep the wait and the LoggingIn publish from running before the
        // earlier steps finish.
        val loginCompletable = verifyAndHandleUserChange(appEventBus, currentUserId)
            .andThen(Completable.defer { waitForLogoutCompletion() })
            .andThen(Completable.defer {
                // LoggingIn is published only after any running logout has finished.
                appEventBus?.publish(AppEvent.LoggingIn)
                SessionRepository().loginWithAccessToken(
                    userId, displayName, accessToken, authToken, issuedAt, expiresAt
                )
            })

        return handleLoggingIn(appEventBus, sessionLifeCycleEventBus, loginCompletable)
    }

    // ── Shared logging-in handler ─────────────────────────────────────────────

    private fun handleLoggingIn(
        appEventBus: AppEventBus?,
        sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
        loginCompletable: Completable
    ): Single<EkoAccount> {
        return loginCompletable
            .andThen(Single.defer { SessionRepository().getCurrentAccount() })
            .doOnSuccess { ekoAccount ->
                appEventBus?.publish(AppEvent.LoginSuccess)
                // Establish is published after LoginSuccess, and both carry the account read after
                // the login.
                sessionLifeCycleEventBus?.publish(SessionLifeCycle.Establish(ekoAccount))
            }
            .doOnError { throwable ->
                val amityError = AmityException.fromThrowable(throwable)
                if (amityError.code == AmityError.USER_IS_GLOBAL_BANNED.code ||
                    amityError.code == AmityError.UNAUTHORIZED_ERROR.code
                ) {
                    appEventBus?.publish(AppEvent.TerminationCodeReceive(amityError))
                } else {
                    // Every error other than ban or unauthorized, including a failed account read,
                    // ends as LoginFail.
                    appEventBus?.publish(AppEvent.LoginFail)
                }
            }
    }

    // ── Logout-in-progress guard ──────────────────────────────────────────────

    private fun waitForLogoutCompletion(): Completable {
        // Checks the logout state every 100 ms on the io scheduler and completes at the first tick
        // where it is not LOGGING_OUT. The first check comes after 100 ms, so this adds at least
        // that delay even when no logout is running.
        return Flowable
            .interval(100L, TimeUnit.MILLISECONDS)
            .filter { CoreClient.logoutProcessState != LogoutProcessState.LOGGING_OUT }
            .firstElement()
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }

    // ── Manual logout emitter on user change ──────────────────────────────────

    private fun verifyAndHandleUserChange(
        appEventBus: AppEventBus?,
        currentUserId: String
    ): Completable {
        // Runs at subscription time. Because this path is never taken for the same user, a
        // non-empty id here means a different user was active and must be logged out.
        return Completable.fromCallable {
            if (currentUserId.isNotEmpty() && appEventBus != null) {
                appEventBus.publish(AppEvent.ManualLogout)
            }
        }
    }
}
