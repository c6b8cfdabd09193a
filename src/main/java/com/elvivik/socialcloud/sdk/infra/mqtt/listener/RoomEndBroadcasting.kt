/*
 * Listens for room.endBroadcasting and relies only on the base persistence. It handles the event
 * even for rooms not stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.dto.video.RoomListDto

class RoomEndBroadcasting: RoomEventListener() {

    override val eventName: String
        get() = "room.endBroadcasting"

    override fun shouldProcessEvent(dto: RoomListDto): Boolean {
        return true
    }
}
