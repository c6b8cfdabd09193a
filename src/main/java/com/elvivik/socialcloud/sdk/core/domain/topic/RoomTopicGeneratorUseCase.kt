/*
 * Builds the real-time topic for a room as a Single: viewers get the room path itself, while
 * streamers get the path followed by /streamer/+.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.core.events.AmityRoomEvents
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom

import io.reactivex.rxjava3.core.Single

class RoomTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(room: AmityRoom, events: AmityRoomEvents): Single<String> {
        val topic =  when (events) {
            AmityRoomEvents.VIEWER -> room.path
            AmityRoomEvents.STREAMER -> "${room.path}/streamer/+"
        }
        return Single.just(topic)
    }
}
