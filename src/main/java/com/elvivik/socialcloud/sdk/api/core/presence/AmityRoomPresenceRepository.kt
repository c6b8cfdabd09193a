package com.elvivik.socialcloud.sdk.api.core.presence

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.presence.AmityOnlineUsersSnapshot
import com.syvavia.ekosdk.internal.usecase.presence.GetRoomOnlineUsersCountUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Repository for room-level presence operations.
 * 
 * Use this repository to manage room-specific heartbeat and observe
 * online users count for a live stream room.
 * 
 * Example:
 * ```kotlin
 * val repository = AmityRoomPresenceRepository.Builder()
 *     .roomId("room-123")
 * 
 * // Start room heartbeat
 * repository.startHeartbeat()
 *     .subscribe()
 * 
 * // Observe online users
 * repository.observeOnlineUsersCount(interval = 15)
 *     .subscribe { count -> println("Online users: $count") }
 * 
 * // Stop heartbeat when leaving
 * repository.stopHeartbeat()
 * ```
 */
class AmityRoomPresenceRepository(
    val roomId: String
) {
    /**
     * Builder for [AmityRoomPresenceRepository].
     */
    class Builder {
        /**
         * Set the room ID.
         * 
         * @param roomId The room ID
         * @return The repository for the given room
         */
        fun roomId(roomId: String): AmityRoomPresenceRepository {
            // Returns the repository directly, with no separate build() step. The room id is not
            // checked.
            return AmityRoomPresenceRepository(roomId)
        }
    }

    /**
     * Start room heartbeat.
     * 
     * The room heartbeat sends presence updates for this specific room.
     */
    fun startHeartbeat(): Completable {
        // Goes through the client's presence service, so without a presence sync engine this never
        // completes.
        return AmityCoreClient.presence().startRoomHeartbeat(roomId)
    }

    /**
     * Stop room heartbeat.
     * 
     * Call this when the user leaves the room.
     */
    fun stopHeartbeat() {
        // roomId is not passed here, so this does not stop a heartbeat for this room specifically.
        AmityCoreClient.presence().stopRoomHeartbeat()
    }

    /**
     * Observe online users count for this room.
     * 
     * @param interval The refresh interval in seconds. Default is 15.
     * @return Flowable that emits online users count at regular intervals
     */
    fun observeOnlineUsersCount(interval: Long = 15): Flowable<Int> {
        // An initial delay of 0 fetches at once and then every interval seconds. For example, 15
        // fetches at 0s, 15s and 30s. flatMapSingle lets slow fetches overlap, so counts may
        // arrive out of order. One failed fetch ends the whole stream.
        return Flowable.interval(0, interval, TimeUnit.SECONDS)
            .flatMapSingle { 
                GetRoomOnlineUsersCountUseCase().execute(roomId)
            }
    }

    /**
     * Get online users count snapshot.
     * 
     * @return Single that emits the current online users count
     */
    fun getOnlineUsersCount(): Single<Int> {
        // Fetches once, unlike observeOnlineUsersCount, which repeats.
        return GetRoomOnlineUsersCountUseCase().execute(roomId)
    }

    /**
     * Get online users snapshot with detailed information.
     * 
     * @return Single that emits AmityOnlineUsersSnapshot with detailed online users information
     */
    fun getOnlineUsersSnapshot(): Single<AmityOnlineUsersSnapshot> {
        return AmityOnlineUsersSnapshot.createByRoomId(roomId)
    }
}
