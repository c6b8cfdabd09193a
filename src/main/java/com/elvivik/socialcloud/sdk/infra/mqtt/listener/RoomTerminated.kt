/*
 * Sends every terminated room event to the base room listener handling, with no payload filtering.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.dto.video.RoomListDto

class RoomTerminated: RoomEventListener() {
    override val eventName: String = "room.terminated"

    /**
     * Returning true accepts each payload, whatever it contains.
     */
    override fun shouldProcessEvent(dto: RoomListDto): Boolean {
        return true
    }
}
