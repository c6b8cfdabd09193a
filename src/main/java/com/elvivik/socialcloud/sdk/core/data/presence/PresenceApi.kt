package com.elvivik.socialcloud.sdk.core.data.presence

import com.syvavia.ekosdk.internal.api.dto.PresenceSettingDto
import com.syvavia.ekosdk.internal.api.dto.PresenceUserSettingDto
import com.syvavia.ekosdk.internal.api.dto.UserPresenceListDto
import com.syvavia.ekosdk.internal.api.dto.ViewerPresenceListDto
import com.syvavia.ekosdk.internal.api.socket.request.PresenceUserSettingUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints for presence settings, heartbeats and presence lookups. sendPresenceHeartbeat posts
 * the network heartbeat and sendRoomPresenceHeartbeat the room heartbeat. Each userIds entry is
 * sent as a repeated userIds[] query parameter, and a null list leaves the parameter out. The
 * count endpoints return a raw JsonObject, and callers read its "count" field.
 */
internal interface PresenceApi {

    /**
     * Get presence system settings that are server-side.
     *
     * @return presence settings
     */
    @GET("api/v1/presence/settings")
    fun getPresenceSetting(): Single<PresenceSettingDto>

    /**
     * Update user presence setting.
     *
     * @param request PresenceUserSettingUpdateRequest with enabled flag
     * @return updated presence user settings
     */
    @PUT("api/v1/presence/settings/user")
    fun updatePresenceUserSetting(@Body request: PresenceUserSettingUpdateRequest): Single<PresenceUserSettingDto>

    /**
     * Send network heartbeat to set current user's last-seen state.
     */
    @POST("api/v1/presence/heartbeat")
    fun sendPresenceHeartbeat(): Single<JsonObject>

    /**
     * Get users' last seen information.
     *
     * Example URL:
     * https://api.example/api/v1/presence/users/list?userIds[]=user1&userIds[]=user2
     * This example will return the presence of user1 and user2.
     *
     * @param userIds list of user IDs for which to fetch presence
     * @return list of user presences
     */
    @GET("api/v1/presence/users/list")
    fun getUserPresence(@Query("userIds[]") userIds: List<String>? = null): Single<UserPresenceListDto>

    /**
     * Get online users in the system, in descending order by default.
     *
     * Set the orderBy query parameter to 'desc' for descending order or 'asc' for ascending order.
     *
     * Example URL:
     * https://api.example/api/v1/presence/network/users?orderBy=desc
     *
     * @param orderBy specify the result sorting as either asc or desc
     * @return list of online users
     */
    @GET("api/v1/presence/network/users")
    fun getOnlineUsers(@Query("orderBy") orderBy: String = "desc"): Single<UserPresenceListDto>

    /**
     * Get the number of online users in the system.
     *
     * Example URL:
     * https://api.example/api/v1/presence/network/users/count
     *
     * @return the number of online users
     */
    @GET("api/v1/presence/network/users/count")
    fun getOnlineUsersCount(): Single<JsonObject>

    /**
     * Send keep-alive heartbeat for the room viewer session.
     *
     * @param roomId room identifier
     */
    @POST("api/v1/presence/rooms/{roomId}/heartbeat")
    fun sendRoomPresenceHeartbeat(@Path("roomId") roomId: String): Single<JsonObject>

    /**
     * Get users' online status within a room.
     *
     * @param roomId room identifier
     * @return list of viewer presences
     */
    @GET("api/v1/presence/rooms/{roomId}/users")
    fun getRoomUserPresence(@Path("roomId") roomId: String): Single<ViewerPresenceListDto>

    /**
     * Get the number of online users in a room.
     *
     * @param roomId room identifier
     * @return the number of online users
     */
    @GET("api/v1/presence/rooms/{roomId}/users/count")
    fun getRoomOnlineUsersCount(@Path("roomId") roomId: String): Single<JsonObject>
}
