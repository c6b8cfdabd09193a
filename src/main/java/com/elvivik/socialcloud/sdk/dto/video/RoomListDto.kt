/*
 * Carries one page of room query results as parsed by Gson: rooms, child rooms, moderations,
 * related users and files, a paging token and an event actor.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.syvavia.ekosdk.internal.api.dto.EventActorDto
import com.syvavia.ekosdk.internal.data.model.RoomQueryToken
import com.google.gson.annotations.SerializedName

/**
 * Open for subclassing; each list defaults to empty, yet an explicit JSON null can still leave it
 * null.
 */
open class RoomListDto(
        @SerializedName("rooms")
        val rooms: List<RoomDto>? = listOf(),
        @SerializedName("roomChildren")
        val roomChildren: List<RoomDto>? = listOf(),
        @SerializedName("roomModerations")
        val roomModerations: List<RoomModerationDto>? = listOf(),
        @SerializedName("users")
        val users: List<EkoUserDto>? = listOf(),
        @SerializedName("files")
        val files: List<EkoFileDto>? = listOf(),
        @SerializedName("paging")
        val paging: RoomQueryToken? = null,
        @SerializedName("eventActor")
        val eventActor: EventActorDto? = null
)
