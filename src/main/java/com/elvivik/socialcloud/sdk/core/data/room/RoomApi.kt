/*
 * Declares the room REST endpoints as a Retrofit interface, where every call returns an RxJava
 * Single that emits once with the parsed body or fails with the request error. Most calls send a
 * room id in the path, and sometimes a request body, and read back the shared RoomListDto
 * envelope. Delete reads back a raw JsonObject instead. The recorded-URL and broadcaster-data
 * calls read back their own DTOs.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import com.elvivik.socialcloud.sdk.dto.video.EkoRoomBroadcastDataDto
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import com.elvivik.socialcloud.sdk.dto.video.RoomRecordedUrlsDto
import com.syvavia.ekosdk.internal.api.socket.request.CreateRoomRequest
import com.syvavia.ekosdk.internal.api.socket.request.UpdateCohostPermissionRequest
import com.syvavia.ekosdk.internal.api.socket.request.UpdateRoomRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RoomApi {

    /**
     * The created room comes back inside the same list envelope that the queries use.
     */
    @POST("api/v1/rooms")
    fun createRoom(@Body request: CreateRoomRequest): Single<RoomListDto>

    /**
     * Retrofit leaves out null arguments, so only the filters that are set reach the server; each
     * element of a list argument is sent as its own repeated statuses[] or types[] parameter.
     */
    @GET("api/v1/rooms")
    fun queryRooms(
        @Query("statuses[]") statuses: List<String>? = null,
        @Query("types[]") types: List<String>? = null,
        @Query("isDeleted") isDeleted: Boolean? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<RoomListDto>

    /**
     * A single room is still wrapped in RoomListDto.
     */
    @GET("api/v1/rooms/{roomId}")
    fun getRoom(@Path("roomId") roomId: String): Single<RoomListDto>

    @PUT("api/v1/rooms/{roomId}")
    fun updateRoom(
        @Path("roomId") roomId: String,
        @Body request: UpdateRoomRequest
    ): Single<RoomListDto>

    /**
     * Unlike the other calls, the response is parsed only as a generic JsonObject.
     */
    @HTTP(method = "DELETE", path = "api/v1/rooms/{roomId}")
    fun deleteRoom(@Path("roomId") roomId: String): Single<JsonObject>

    @POST("api/v1/rooms/{roomId}/stop")
    fun stopRoom(@Path("roomId") roomId: String): Single<RoomListDto>

    @POST("api/v1/rooms/{roomId}/leave")
    fun leaveRoom(@Path("roomId") roomId: String): Single<RoomListDto>

    /**
     * The path segment comes from the userId argument.
     */
    @HTTP(method = "DELETE", path = "api/v1/rooms/{roomId}/participants/{participantUserId}")
    fun removeParticipant(
        @Path("roomId") roomId: String,
        @Path("participantUserId") userId: String
    ): Single<RoomListDto>

    @GET("api/v1/rooms/{roomId}/recorded")
    fun getRoomRecordedUrls(@Path("roomId") roomId: String): Single<RoomRecordedUrlsDto>

    /**
     * Fetches the broadcaster's data for the given room.
     */
    @GET("api/v1/rooms/{roomId}/token")
    fun getBroadcasterData(@Path("roomId") roomId: String): Single<EkoRoomBroadcastDataDto>

    /**
     * Updates a cohost's permissions in the given room.
     */
    @PUT("api/v1/rooms/{roomId}/participants/{cohostId}")
    fun updateCohostPermission(
        @Path("roomId") roomId: String,
        @Path("cohostId") cohostId: String,
        @Body request: UpdateCohostPermissionRequest
    ): Single<RoomListDto>
}
