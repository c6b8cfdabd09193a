/*
 * Logs a user in by id and turns the outcome into app and session-lifecycle events. The Builder
 * gathers an optional display name and auth token, and build fixes them into an establisher.
 * submit returns a Completable that does nothing until it is subscribed; then it publishes
 * LoggingIn and runs the repository login. publishLoginEvents turns success into LoginSuccess plus
 * a session Establish, and failure into either a termination event or LoginFail. Either bus may be
 * null; the login still runs, and only that bus's events are skipped.
 */
package com.elvivik.socialcloud.sdk.api.core.session

import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Logs in with a user id.
 */
class AmitySessionEstablisher private constructor(
    private val appEventBus: AppEventBus?,
    private val sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
    private val userId: String,
    private val isLegacyVersion: Boolean,
    private val displayName: String?,
    private val authToken: String?
) {

    /**
     * Single.defer keeps LoggingIn and the login from running at build time. Each subscription
     * publishes LoggingIn again and logs in again.
     */
    fun submit(): Completable =
        Single.defer {
            appEventBus?.publish(AppEvent.LoggingIn)
            SessionRepository().login(userId, displayName, authToken, isLegacyVersion)
        }.publishLoginEvents(appEventBus, sessionLifeCycleEventBus)

    class Builder(
        private val appEventBus: AppEventBus?,
        private val sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
        private val userId: String,
        private val isLegacyVersion: Boolean
    ) {
        // Both stay null unless set, and are passed to login as they stand.
        private var displayName: String? = null
        private var authToken: String? = null

        fun displayName(displayName: String) = apply { this.displayName = displayName }

        fun authToken(authToken: String) = apply { this.authToken = authToken }

        fun build() = AmitySessionEstablisher(
            appEventBus, sessionLifeCycleEventBus, userId, isLegacyVersion, displayName, authToken
        )
    }
}

/**
 * A login that worked establishes the session; a ban or a refused credential terminates it, and
 * any other error fails the login.
 */
internal fun Single<EkoAccount>.publishLoginEvents(
    appEventBus: AppEventBus?,
    sessionLifeCycleEventBus: SessionLifeCycleEventBus?
): Completable =
    doOnSuccess { account ->
        appEventBus?.publish(AppEvent.LoginSuccess)
        // Establish carries the account the login returned, so the session lifecycle starts from
        // the logged-in account.
        sessionLifeCycleEventBus?.publish(SessionLifeCycle.Establish(account))
    }.doOnError { throwable ->
        val amityError = AmityException.fromThrowable(throwable)
        // Only these two codes count as terminating: an unauthorized error publishes
        // TerminationCodeReceive with that error, while any other code publishes LoginFail.
        // doOnError does not swallow the error, so the caller still receives it after
        // ignoreElement.
        if (amityError.code == AmityError.USER_IS_GLOBAL_BANNED.code ||
            amityError.code == AmityError.UNAUTHORIZED_ERROR.code
        ) {
            appEventBus?.publish(AppEvent.TerminationCodeReceive(amityError))
        } else {
            appEventBus?.publish(AppEvent.LoginFail)
        }
    }.ignoreElement()
