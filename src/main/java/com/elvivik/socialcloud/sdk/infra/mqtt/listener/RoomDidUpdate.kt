/*
 * Handles room.didUpdate events. The base class persists the room list, then after 200 ms the
 * first room is fetched by id. A CoHostPermissionUpdated event is published with that room and
 * whether the current user may manage product tags. Returning true here skips the base check that
 * the room is stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.session.eventbus.CoHostEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import com.elvivik.socialcloud.sdk.video.domain.room.GetRoomByIdsUseCase
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class RoomDidUpdate: RoomEventListener() {

    override val eventName: String
        get() = "room.didUpdate"

    override fun shouldProcessEvent(dto: RoomListDto): Boolean {
        return true
    }

    override fun processEvent(dto: RoomListDto) {
        super.processEvent(dto)
        // Only the first room in the payload is used. Since roomId is non-null inside let, the
        // check below only rejects blank ids.
        dto.rooms?.firstOrNull()?.roomId?.let { roomId ->
            if (roomId.isNullOrBlank()) return
            Single.just(roomId)
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnSuccess {
                    val room = GetRoomByIdsUseCase().execute(listOf(roomId)).firstOrNull {
                        it.getRoomId() == roomId
                    }
                    if (room != null) {
                        // Matches the current user among the participants. If the user is absent
                        // or the flag is null, the permission defaults to false.
                        val canManageProductTags = room.participants.firstOrNull {
                            AmityCoreClient.getUserId() == it.userId
                        }?.canManageProductTags ?: false
                        CoHostEventBus.publish(AmityCoHostEvent.CoHostPermissionUpdated(room, canManageProductTags))
                    }
                }
                .subscribe()
        }
    }
}
