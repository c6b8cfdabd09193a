/*
 * Turns each room operation into a Single. Every method first gets a RoomApi instance from
 * AmityHttpClient, then flatMaps it into the one matching RoomApi call, passing its arguments
 * through unchanged. No state is kept between calls, so they can be made in any order. An error
 * from either the client lookup or the request ends the returned Single with that error.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import com.elvivik.socialcloud.sdk.dto.video.EkoRoomBroadcastDataDto
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import com.elvivik.socialcloud.sdk.dto.video.RoomRecordedUrlsDto
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.socket.request.CreateRoomRequest
import com.syvavia.ekosdk.internal.api.socket.request.UpdateCohostPermissionRequest
import com.syvavia.ekosdk.internal.api.socket.request.UpdateRoomRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * Remote data store for rooms.
 *
 * Returns the raw DTOs from [RoomApi] without performing any DB write.
 */
internal class RoomRemoteDataStore {

    /**
     * The caller-built request is forwarded as is, and the response has the same room list DTO
     * type that most methods here return.
     */
    fun createRoom(request: CreateRoomRequest): Single<RoomListDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.createRoom(request)
        }

    /**
     * Every filter is nullable and passed on as given, so how a null is treated is left to
     * RoomApi. limit and token default to null so callers may omit them.
     */
    fun queryRooms(
        statuses: List<String>?,
        types: List<String>?,
        isDeleted: Boolean?,
        sortBy: String?,
        limit: Int? = null,
        token: String? = null
    ): Single<RoomListDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.queryRooms(statuses, types, isDeleted, sortBy, limit, token)
        }

    fun getRoom(roomId: String): Single<RoomListDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.getRoom(roomId)
        }

    fun updateRoom(roomId: String, request: UpdateRoomRequest): Single<RoomListDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.updateRoom(roomId, request)
        }

    /**
     * Unlike the other calls, deletion yields a raw JsonObject rather than a typed DTO.
     */
    fun deleteRoom(roomId: String): Single<JsonObject> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.deleteRoom(roomId)
        }

    fun leaveRoom(roomId: String): Single<RoomListDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.leaveRoom(roomId)
        }

    fun removeParticipant(roomId: String, userId: String): Single<RoomListDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.removeParticipant(roomId, userId)
        }

    fun stopRoom(roomId: String): Single<RoomListDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.stopRoom(roomId)
        }

    /**
     * Recorded URLs and broadcaster data come back in their own DTO types, not the room list DTO.
     */
    fun getRoomRecordedUrls(roomId: String): Single<RoomRecordedUrlsDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.getRoomRecordedUrls(roomId)
        }

    fun getBroadcasterData(roomId: String): Single<EkoRoomBroadcastDataDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.getBroadcasterData(roomId)
        }

    /**
     * The lone Boolean flag is wrapped into an UpdateCohostPermissionRequest here, so callers
     * never build the request themselves.
     */
    fun updateCohostPermissions(
        roomId: String,
        cohostUserId: String,
        canManageProductTags: Boolean
    ): Single<RoomListDto> =
        AmityHttpClient.get(RoomApi::class).flatMap {
            it.updateCohostPermission(
                roomId,
                cohostUserId,
                UpdateCohostPermissionRequest(canManageProductTags)
            )
        }
}
