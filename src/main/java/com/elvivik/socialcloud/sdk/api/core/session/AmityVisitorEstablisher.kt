/*
 * Logs in as a visitor through the same event flow as a user login. submit defers the LoggingIn
 * event and the visitor login until subscription. Then publishLoginEvents publishes success,
 * termination or failure. The Builder collects an optional display name and an optional auth
 * signature with its expiry.
 */
package com.elvivik.socialcloud.sdk.api.core.session

import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

/**
 * Logs in as a visitor: the server names the user, tied to this device.
 */
class AmityVisitorEstablisher private constructor(
    private val appEventBus: AppEventBus?,
    private val sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
    private val displayName: String?,
    private val authSignature: String?,
    private val authSignatureExpiresAt: DateTime?
) {

    fun submit(): Completable =
        Single.defer {
            // Publishing happens inside defer, so every subscription publishes LoggingIn again and
            // repeats the visitor login.
            appEventBus?.publish(AppEvent.LoggingIn)
            SessionRepository().loginAsVisitor(displayName, authSignature, authSignatureExpiresAt)
        }.publishLoginEvents(appEventBus, sessionLifeCycleEventBus)

    class Builder(
        private val appEventBus: AppEventBus?,
        private val sessionLifeCycleEventBus: SessionLifeCycleEventBus?
    ) {
        private var displayName: String? = null
        private var authSignature: String? = null
        private var authSignatureExpiresAt: DateTime? = null

        fun displayName(displayName: String) = apply { this.displayName = displayName }

        // The signature and its expiry are set together, so both reach the login or both stay
        // null.
        fun authSignature(authSignature: String, expiresAt: DateTime) = apply {
            this.authSignature = authSignature
            this.authSignatureExpiresAt = expiresAt
        }

        fun build() = AmityVisitorEstablisher(
            appEventBus, sessionLifeCycleEventBus, displayName, authSignature, authSignatureExpiresAt
        )
    }
}
