/*
 * Reuses the participant-left co-host check under the stage-left event name.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class RoomParticipantStageLeft: RoomParticipantLeft() {
    override val eventName: String = "room.participantStageLeft"
}
