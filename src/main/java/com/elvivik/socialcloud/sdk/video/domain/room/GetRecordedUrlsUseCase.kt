/*
 * Returns a room's recorded URLs as a Single list straight from a new RoomRepository.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import io.reactivex.rxjava3.core.Single

class GetRecordedUrlsUseCase {

    fun execute(roomId: String): Single<List<String>> {
        return RoomRepository().getRecordedUrls(roomId)
    }
}
