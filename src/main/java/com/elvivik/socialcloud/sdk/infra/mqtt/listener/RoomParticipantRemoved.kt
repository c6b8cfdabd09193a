/*
 * Handles a participant-removed room event. After the base handling, it waits briefly and reloads
 * the room by the event's room id. It then publishes a co-host-removed event carrying the actor's
 * internal id.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.session.eventbus.CoHostEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import com.elvivik.socialcloud.sdk.video.domain.room.GetRoomByIdsUseCase
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

open class RoomParticipantRemoved : RoomEventListener() {
    override val eventName: String = "room.participantRemoved"

    override fun processEvent(dto: RoomListDto) {
        super.processEvent(dto)
        // Same guard as the left handler: it takes the first room only and stops on a null or
        // blank id.
        val roomId = dto.rooms?.firstOrNull()?.roomId?.takeIf { it.isNotBlank() } ?: return
        Single.just(roomId)
            .delay(200L, TimeUnit.MILLISECONDS)
            .doOnSuccess { id: String ->
                val modelRetrieved = GetRoomByIdsUseCase().execute(listOf(id)).find { it.getRoomId() == id}
                // Unlike the left handler, nothing is checked against the participants. Any room
                // that is found publishes the event.
                modelRetrieved?.let {
                    CoHostEventBus.publish(AmityCoHostEvent.CoHostRemoved(modelRetrieved, dto.eventActor?.userInternalId))
                }
            }
            .subscribe()
    }

    override fun shouldProcessEvent(dto: RoomListDto): Boolean {
        return true
    }
}
