package com.elvivik.socialcloud.sdk.model.core.events

/**
 * Passed with the room to RoomTopicGeneratorUseCase when a ROOM topic builds its topic string.
 */
enum class AmityRoomEvents {

    /**
     * Subscribe to streamer events
     */
    STREAMER,

    /**
     * Subscribe to viewer events
     */
    VIEWER,
}
