/*
 * Room DAO for room entities. It offers reactive and immediate lookups by id and a stream of the
 * latest room with given statuses. It also has a no-change update used to touch a row, plus single
 * and full deletion.
 */
package com.elvivik.socialcloud.sdk.video.data.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

@Dao
internal abstract class RoomDao : EkoObjectDao<RoomEntity>() {

    @Query("SELECT * FROM room WHERE roomId = :roomId")
    abstract fun getByIdImpl(roomId: String): Flowable<RoomEntity>
    fun getById(roomId: String): Flowable<RoomEntity> {
        return getByIdImpl(roomId)
    }

    @Query("SELECT * FROM room WHERE roomId = :roomId")
    abstract fun getByIdNowImpl(roomId: String): RoomEntity?
    override fun getByIdNow(roomId: String): RoomEntity? {
        return getByIdNowImpl(roomId)
    }

    /**
     * An empty id list yields an empty result, and ids with no row are simply absent.
     */
    @Query("SELECT * FROM room WHERE roomId in (:roomIds)")
    abstract fun getByIdsNowImpl(roomIds: List<String>): List<RoomEntity>
    override fun getByIdsNow(roomIds: List<String>): List<RoomEntity> {
        return getByIdsNowImpl(roomIds)
    }

    @Query("SELECT * FROM room WHERE status in (:statuses) AND room.updatedAt > :now ORDER BY room.updatedAt DESC LIMIT 1")
    abstract fun getLatestRoomImpl(statuses: List<String>, now: DateTime): Flowable<RoomEntity>
    /**
     * The cutoff is taken once, when this method is called, so the stream only matches rows whose
     * updatedAt is later than that moment. The newest such row is chosen.
     */
    fun getLatestRoom(statuses: List<String>): Flowable<RoomEntity> {
        val now = DateTime.now()
        return getLatestRoomImpl(statuses, now)
    }

    /**
     * Sets roomId to its own value inside a transaction. The write changes no data, but it still
     * counts as a change to the room table for observed queries.
     */
    @Transaction
    open fun updateRoom(roomId: String) {
        updateRoomImpl(roomId)
    }

    @Query("UPDATE room set roomId = :roomId where roomId = :roomId")
    abstract fun updateRoomImpl(roomId: String)

    // func to delete specific room from the DB
    @Query("DELETE from room where roomId = :roomId")
    abstract fun deleteById(roomId: String): Completable

    /**
     * Removes every room row, not only those of one status.
     */
    @Query("DELETE FROM room")
    abstract override fun deleteAll()
}
