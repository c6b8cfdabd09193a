/*
 * Wraps each PresenceApi endpoint in a call that first obtains the API instance from
 * AmityHttpClient and then flatMaps into the request, so the endpoint is called only once that
 * Single emits. The class holds no fields, so callers can create a fresh instance for every call,
 * as PresenceRepository does. Results pass through unchanged as DTOs or raw JsonObject bodies.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.PresenceSettingDto
import com.syvavia.ekosdk.internal.api.dto.PresenceUserSettingDto
import com.syvavia.ekosdk.internal.api.dto.UserPresenceListDto
import com.syvavia.ekosdk.internal.api.dto.ViewerPresenceListDto
import com.syvavia.ekosdk.internal.api.socket.request.PresenceUserSettingUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class PresenceRemoteDataStore {

    fun getPresenceSetting(): Single<PresenceSettingDto> {
        // If obtaining the API instance fails, that error passes straight through and the endpoint
        // is never called.
        return AmityHttpClient.get(PresenceApi::class).flatMap { it.getPresenceSetting() }
    }

    fun updatePresenceUserSetting(enable: Boolean): Single<PresenceUserSettingDto> {
        // The request is built once, before subscription, so re-subscribing the returned Single
        // resends the same enabled flag.
        val request = PresenceUserSettingUpdateRequest(enable)
        return AmityHttpClient.get(PresenceApi::class).flatMap { it.updatePresenceUserSetting(request) }
    }

    /**
     * Sends the network heartbeat, not a room one.
     */
    fun sendPresenceHeartbeat(): Single<JsonObject> {
        return AmityHttpClient.get(PresenceApi::class).flatMap { it.sendPresenceHeartbeat() }
    }

    fun getUserPresence(userIds: List<String>): Single<UserPresenceListDto> {
        // Each entry becomes one repeated userIds[] value, so a list of "a" and "b" yields
        // userIds[]=a&userIds[]=b.
        return AmityHttpClient.get(PresenceApi::class).flatMap { it.getUserPresence(userIds) }
    }

    fun getOnlineUsers(): Single<UserPresenceListDto> {
        return AmityHttpClient.get(PresenceApi::class).flatMap { it.getOnlineUsers() }
    }

    fun getOnlineUsersCount(): Single<JsonObject> {
        return AmityHttpClient.get(PresenceApi::class).flatMap { it.getOnlineUsersCount() }
    }

    fun sendRoomPresenceHeartbeat(roomId: String): Single<JsonObject> {
        return AmityHttpClient.get(PresenceApi::class).flatMap { it.sendRoomPresenceHeartbeat(roomId) }
    }

    fun getRoomUserPresence(roomId: String): Single<ViewerPresenceListDto> {
        return AmityHttpClient.get(PresenceApi::class).flatMap { it.getRoomUserPresence(roomId) }
    }

    fun getRoomOnlineUsersCount(roomId: String): Single<JsonObject> {
        return AmityHttpClient.get(PresenceApi::class).flatMap { it.getRoomOnlineUsersCount(roomId) }
    }
}
