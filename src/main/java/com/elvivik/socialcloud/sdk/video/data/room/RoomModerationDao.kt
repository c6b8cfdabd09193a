/*
 * Room DAO for room moderation records. It offers reactive and immediate lookups by moderation id,
 * a lookup by room id and full deletion.
 */
package com.elvivik.socialcloud.sdk.video.data.room

import androidx.room.Dao
import androidx.room.Query

import com.elvivik.socialcloud.sdk.entity.video.room.RoomModerationEntity
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao

import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class RoomModerationDao : EkoObjectDao<RoomModerationEntity>() {

    @Query("SELECT * FROM room_moderation WHERE moderationId = :moderationId")
    abstract fun getByIdImpl(moderationId: String): Flowable<RoomModerationEntity>
    fun getById(moderationId: String): Flowable<RoomModerationEntity> {
        return getByIdImpl(moderationId)
    }

    @Query("SELECT * FROM room_moderation WHERE moderationId = :moderationId")
    abstract fun getByIdNowImpl(moderationId: String): RoomModerationEntity?
    override fun getByIdNow(moderationId: String): RoomModerationEntity? {
        return getByIdNowImpl(moderationId)
    }

    /**
     * An empty id list returns an empty list.
     */
    @Query("SELECT * FROM room_moderation WHERE moderationId in (:ids)")
    abstract fun getByIdsNowImpl(ids: List<String>): List<RoomModerationEntity>
    override fun getByIdsNow(ids: List<String>): List<RoomModerationEntity> {
        return getByIdsNowImpl(ids)
    }

    @Query("DELETE FROM room_moderation")
    abstract override fun deleteAll()

    /**
     * Returns null when the room has no moderation row. With several rows for one room, which row
     * is returned is not fixed, since the query has no ordering.
     */
    @Query("SELECT * FROM room_moderation WHERE roomId = :roomId LIMIT 1")
    abstract fun getByRoomIdNow(roomId: String): RoomModerationEntity?
}
