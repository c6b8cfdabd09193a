/*
 * Turns presence endpoint results into SDK values: settings become Booleans and PresenceConfig,
 * list responses become AmityUserPresence lists, count bodies become Ints, and write calls become
 * Completables that drop the response body. Every method builds new data store, persister and
 * mapper objects, so no state is kept between calls. Lists from the user and online-user endpoints
 * are written through UserPresencePersister before being returned, while room viewer lists are
 * mapped without being persisted. Single-user lookups read PresenceLocalDataStore synchronously
 * instead of the network.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.presence.user.UserPresenceEntityMapper
import com.elvivik.socialcloud.sdk.core.data.presence.user.UserPresenceModelMapper
import com.elvivik.socialcloud.sdk.core.data.presence.user.UserPresencePersister
import com.elvivik.socialcloud.sdk.core.data.presence.viewer.ViewerPresenceEntityMapper
import com.elvivik.socialcloud.sdk.core.presence.PresenceConfig
import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import com.elvivik.socialcloud.sdk.model.core.user.AmityUserType
import com.syvavia.ekosdk.internal.api.dto.UserPresenceListDto
import com.syvavia.ekosdk.internal.api.dto.ViewerPresenceListDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class PresenceRepository {

    fun getPresenceUserSetting(): Single<Boolean> {
        // Only signed-in users query the server; any other user type gets false without a network
        // call, and a missing enabled value also maps to false.
        return if (AmityCoreClient.getCurrentUserType() == AmityUserType.SIGNED_IN) {
            PresenceRemoteDataStore().getPresenceSetting().flatMap { dto ->
                Single.just(dto.user.enabled ?: false)
            }
        } else {
            Single.just(false)
        }
    }

    fun getPresenceNetworkSetting(): Single<PresenceConfig> {
        // Absent settings fall back to disabled and -1L intervals, so a response with only
        // enabled=true yields PresenceConfig(true, -1, -1).
        return PresenceRemoteDataStore()
            .getPresenceSetting()
            .map { dto ->
                PresenceConfig(
                    dto.network.enabled ?: false,
                    dto.network.heartbeatInterval ?: -1L,
                    dto.network.presenceSyncInterval ?: -1L,
                )
            }
    }

    fun getPresenceRoomSetting(): Single<PresenceConfig> {
        // The enabled flag comes from the room section, while both intervals are read from the
        // network section.
        return PresenceRemoteDataStore()
            .getPresenceSetting()
            .map { dto ->
                PresenceConfig(
                    dto.room.enabled ?: false,
                    dto.network.heartbeatInterval ?: -1L,
                    dto.network.presenceSyncInterval ?: -1L,
                )
            }
    }

    fun updatePresenceUserSetting(enable: Boolean): Completable {
        return PresenceRemoteDataStore().updatePresenceUserSetting(enable).ignoreElement()
    }

    fun sendPresenceHeartbeat(): Completable {
        return PresenceRemoteDataStore().sendPresenceHeartbeat().ignoreElement()
    }

    fun getUserPresences(userIds: List<String>): Single<List<AmityUserPresence>> {
        return PresenceRemoteDataStore()
            .getUserPresence(userIds)
            .flatMap { dto -> persistAndReturnUserPresences(dto) }
    }

    fun getUserPresence(userId: String): AmityUserPresence? {
        // Returns null when the local store has no entry, because the mapper runs only on a
        // non-null result.
        return PresenceLocalDataStore()
            .getUserPresence(userId)
            ?.let(UserPresenceModelMapper()::map)
    }

    fun getUserPresenceNow(userId: String): AmityUserPresence? {
        return PresenceLocalDataStore()
            .getUserPresenceNow(userId)
            ?.let(UserPresenceModelMapper()::map)
    }

    fun getOnlineUsers(): Single<List<AmityUserPresence>> {
        return PresenceRemoteDataStore()
            .getOnlineUsers()
            .flatMap { dto -> persistAndReturnUserPresences(dto) }
    }

    fun getOnlineUsersCount(): Single<Int> {
        // A body without a count field makes get return null, so asInt throws and the Single
        // errors instead of emitting.
        return PresenceRemoteDataStore()
            .getOnlineUsersCount()
            .map { it.get("count").asInt }
    }

    fun sendRoomPresenceHeartbeat(roomId: String): Completable {
        return PresenceRemoteDataStore().sendRoomPresenceHeartbeat(roomId).ignoreElement()
    }

    fun getRoomUserPresences(roomId: String): Single<List<AmityUserPresence>> {
        return PresenceRemoteDataStore()
            .getRoomUserPresence(roomId)
            .flatMap { dto -> toRoomPresences(dto) }
    }

    fun getRoomOnlineUsersCount(roomId: String): Single<Int> {
        return PresenceRemoteDataStore()
            .getRoomOnlineUsersCount(roomId)
            .map { it.get("count").asInt }
    }

    private fun persistAndReturnUserPresences(dto: UserPresenceListDto): Single<List<AmityUserPresence>> {
        // The list is built only after persisting completes; a persist error ends the Single with
        // that error and no list.
        return UserPresencePersister()
            .persist(dto)
            .toSingle {
                UserPresenceEntityMapper()
                    .map(dto.presences)
                    .map(UserPresenceModelMapper()::map)
            }
    }

    private fun toRoomPresences(dto: ViewerPresenceListDto): Single<List<AmityUserPresence>> {
        return Single.just(
            ViewerPresenceEntityMapper()
                .map(dto.viewers)
                .map(UserPresenceModelMapper()::map)
        )
    }
}
