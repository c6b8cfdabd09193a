/*
 * Reuses the participant-removed publishing under the stage-removed event name.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class RoomParticipantStageRemoved : RoomParticipantRemoved() {
    override val eventName: String = "room.participantStageRemoved"
}
