/*
 * Reads and writes room moderations in the user database: saves run inside a Completable, while
 * the lookup by room id runs at once on the caller's thread.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import com.elvivik.socialcloud.sdk.entity.video.room.RoomModerationEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

internal class RoomModerationLocalDataStore {

    fun saveModerations(moderations: List<RoomModerationEntity>): Completable {
        return Completable.fromAction {
            // An empty list skips the database call.
            if (moderations.isNotEmpty()) {
                UserDatabase.get().roomModerationDao().save(moderations)
            }
        }
    }

    fun getModerationByRoomId(roomId: String): RoomModerationEntity? {
        return UserDatabase.get().roomModerationDao().getByRoomIdNow(roomId)
    }
}
