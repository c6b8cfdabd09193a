/*
 * Handles room.participantJoined events. After the base class persists the room list, it waits 200
 * ms, fetches the first room by id and publishes CoHostJoined. The event carries the room and the
 * event actor's internal user id. The class is open, and its shouldProcessEvent accepts every
 * event, bypassing the base local-store check.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.session.eventbus.CoHostEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import com.elvivik.socialcloud.sdk.video.domain.room.GetRoomByIdsUseCase
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

open class RoomParticipantJoined: RoomEventListener() {

    override val eventName: String
        get() = "room.participantJoined"

    override fun shouldProcessEvent(dto: RoomListDto): Boolean {
        return true
    }

    override fun processEvent(dto: RoomListDto) {
        super.processEvent(dto)
        dto.rooms?.firstOrNull()?.roomId?.let { roomId ->
            if (roomId.isNullOrBlank()) return
            Single.just(roomId)
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnSuccess {
                    // The result is filtered by id again, so an unrelated room in the response is
                    // never published.
                    val room = GetRoomByIdsUseCase().execute(listOf(roomId)).firstOrNull {
                        it.getRoomId() == roomId
                    }
                    if (room != null) {
                        // The joined user id comes from the event actor and may be null. The event
                        // is still published in that case.
                        val joinedUserId = dto.eventActor?.userInternalId
                        CoHostEventBus.publish(AmityCoHostEvent.CoHostJoined(room, joinedUserId))
                    }
                }
                .subscribe()
        }
    }
}
