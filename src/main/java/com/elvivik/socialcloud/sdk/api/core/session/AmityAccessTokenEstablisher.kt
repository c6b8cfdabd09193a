package com.elvivik.socialcloud.sdk.api.core.session

import com.elvivik.socialcloud.sdk.core.domain.session.LoginWithAccessTokenUseCase
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import io.reactivex.rxjava3.core.Completable

/**
 * Access token login API client.
 */
class AmityAccessTokenEstablisher private constructor(
    private val appEventBus: AppEventBus?,
    private val sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
    private val accessToken: String,
    private val authToken: String?,
    private val displayName: String?
) {

    /**
     * Login Amity with access token model.
     */
    fun submit(): Completable {
        // Each submit() builds a new use case from the same stored fields. ignoreElement drops the
        // login result, so callers see only completion or the login error.
        return LoginWithAccessTokenUseCase()
            .execute(
                appEventBus = appEventBus,
                sessionLifeCycleEventBus = sessionLifeCycleEventBus,
                accessToken = accessToken,
                authToken = authToken,
                displayName = displayName
            )
            .ignoreElement()
    }

    /**
     * [AmityAccessTokenEstablisher] builder.
     *
     * @param appEventBus The app event bus.
     * @param sessionLifeCycleEventBus The session life cycle event bus.
     * @param accessToken The access token.
     */
    class Builder(
        private val appEventBus: AppEventBus?,
        private val sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
        private val accessToken: String
    ) {

        /**
         * Null unless displayName() is called. The null is handed unchanged to the login use case.
         */
        private var displayName: String? = null
        /**
         * Null unless authToken() is called. Like displayName, it is passed through as-is when
         * building.
         */
        private var authToken: String? = null

        /**
         * Sets the display name to apply when activating the Amity user/device.
         *
         * @param displayName The user display name.
         * @return [AmityAccessTokenEstablisher.Builder] to keep chaining.
         */
        fun displayName(displayName: String) = apply { this.displayName = displayName }

        /**
         * Sets the user auth token used for relogin.
         *
         * @param authToken The user auth token.
         * @return [AmityAccessTokenEstablisher.Builder] to keep chaining.
         */
        fun authToken(authToken: String) = apply { this.authToken = authToken }

        /**
         * Build the [AmityAccessTokenEstablisher] object.
         *
         * @return [AmityAccessTokenEstablisher].
         */
        fun build() = AmityAccessTokenEstablisher(
            appEventBus = appEventBus,
            sessionLifeCycleEventBus = sessionLifeCycleEventBus,
            accessToken = accessToken,
            authToken = authToken,
            displayName = displayName
        )
    }
}
