package com.elvivik.socialcloud.sdk.api.core.presence

import com.elvivik.socialcloud.sdk.core.presence.PresenceSyncEngine
import com.syvavia.ekosdk.internal.usecase.presence.DisablePresenceUseCase
import com.syvavia.ekosdk.internal.usecase.presence.EnablePresenceUseCase
import com.syvavia.ekosdk.internal.usecase.presence.GetPresenceUserSettingUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Core-level presence service for global presence control.
 * 
 * This service provides methods to enable/disable global presence tracking
 * and manage the app heartbeat.
 * 
 * Access presence via [AmityCoreClient.presence].
 * 
 * ```kotlin
 * // Enable global presence
 * AmityCoreClient.presence().enable()
 *     .subscribe()
 * 
 * // Start app heartbeat
 * AmityCoreClient.presence().startHeartbeat()
 *     .subscribe()
 * 
 * // Disable presence
 * AmityCoreClient.presence().disable()
 * ```
 */
class AmityPresenceService internal constructor(
    private val presenceSyncEngine: PresenceSyncEngine?
) {

    /**
     * Enable global presence tracking.
     */
    fun enable(): Completable {
        return EnablePresenceUseCase().execute()
    }

    /**
     * Disable global presence tracking.
     * 
     * This will also stop the heartbeat.
     */
    fun disable(): Completable {
        // Stop heartbeat first
        presenceSyncEngine?.stopHeartbeat()
        // The heartbeat is stopped as soon as disable() is called, before anyone subscribes. It
        // stays stopped even if the returned Completable is never subscribed or fails.
        return DisablePresenceUseCase().execute()
    }

    /**
     * Check if global presence is enabled.
     * 
     * @return Single<Boolean> - true if enabled, false otherwise
     */
    fun isEnabled(): Single<Boolean> {
        return GetPresenceUserSettingUseCase().execute()
    }

    /**
     * Start app heartbeat for global presence tracking.
     * 
     * Never completes when no presence sync engine is available.
     */
    fun startHeartbeat(): Completable {
        // Without an engine there is no error either, so callers waiting for completion must
        // dispose the subscription themselves.
        return presenceSyncEngine?.startHeartbeat() ?: Completable.never()
    }

    /**
     * Stop the app heartbeat.
     */
    fun stopHeartbeat() {
        presenceSyncEngine?.stopHeartbeat()
    }

    /**
     * Internal: room heartbeats are reached through AmityRoomPresenceRepository. Without an engine
     * this never completes or errors.
     */
    internal fun startRoomHeartbeat(roomId: String): Completable {
        return presenceSyncEngine?.startRoomHeartbeat(roomId) ?: Completable.never()
    }

    /**
     * No room id is passed, so the engine decides which room heartbeat stops.
     */
    internal fun stopRoomHeartbeat() {
        presenceSyncEngine?.stopRoomHeartbeat()
    }
}
