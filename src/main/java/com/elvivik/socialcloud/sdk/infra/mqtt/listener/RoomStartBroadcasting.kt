/*
 * Sends every start-broadcasting room event to the base room listener handling, with no filtering
 * of payloads.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.dto.video.RoomListDto

class RoomStartBroadcasting: RoomEventListener() {
    override val eventName: String = "room.startBroadcasting"

    /**
     * Returning true accepts each payload, whatever rooms or actor it carries.
     */
    override fun shouldProcessEvent(dto: RoomListDto): Boolean {
        return true
    }
}
