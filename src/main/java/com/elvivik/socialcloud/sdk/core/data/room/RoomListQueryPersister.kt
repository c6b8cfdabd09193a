/*
 * Saves every part of a room list response to local storage as one chain of Completables. The
 * order is files, users, user flags, room moderations, child rooms, then the listed rooms. Each
 * save starts only after the one before it completes, so a failure skips all the saves after it.
 * Missing lists are treated as empty.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import io.reactivex.rxjava3.core.Completable

internal class RoomListQueryPersister : QueryPersister<RoomListDto>() {

    override fun persist(dto: RoomListDto): Completable {
        // Each andThen argument is built when persist is called, so the mapping runs right away.
        // Room writes run only on subscription, because saveRooms wraps them in fromAction.
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files ?: listOf()))
            .andThen(
                UserLocalDataStore()
                    .saveUsers(UserEntityMapper().map(dto.users ?: listOf()))
            )
            .andThen(
                UserFlagLocalDataStore()
                    .saveFlags(UserFlagEntityMapper().map(dto.users ?: listOf()))
            )
            .andThen(
                RoomModerationLocalDataStore()
                    .saveModerations(RoomModerationEntityMapper().map(dto.roomModerations ?: listOf()))
            )
            .andThen(
                RoomLocalDataStore()
                    .saveRooms(RoomEntityMapper().map(dto.roomChildren ?: listOf()))
            )
            .andThen(
                RoomLocalDataStore()
                    .saveRooms(RoomEntityMapper().map(dto.rooms ?: listOf()))
            )
    }
}
