package com.elvivik.socialcloud.sdk.api.video

import com.elvivik.socialcloud.sdk.api.video.room.AmityRoomRepository
import com.elvivik.socialcloud.sdk.api.video.stream.AmityStreamRepository

// Entry point for video module
object AmityVideoClient {

    // Functions to create sub repositories for video module

    fun newStreamRepository(): AmityStreamRepository {
        // Each call returns a new repository instance; nothing is cached here.
        return AmityStreamRepository()
    }


    // Room repository functionality

    fun newRoomRepository(): AmityRoomRepository {
        return AmityRoomRepository()
    }
}
