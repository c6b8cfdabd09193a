/*
 * Reuses the participant-joined handling unchanged under the stage-joined event name.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class RoomParticipantStageJoined : RoomParticipantJoined() {
    override val eventName: String = "room.participantStageJoined"
}
