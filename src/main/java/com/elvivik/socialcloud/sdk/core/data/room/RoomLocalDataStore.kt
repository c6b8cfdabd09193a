/*
 * Reads and writes rooms through the room DAOs of UserDatabase. Writes are returned as
 * Completables, and observers get Flowables or a PagingSource. getRoom and getRoomsByIds do the
 * lookup on the io scheduler and block the caller until it finishes. hasInLocal and notifyChanges
 * call the DAO directly on the caller's thread.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Local datastore for the Amity Live Stream room (video stream).
 */
internal class RoomLocalDataStore {

    /**
     * Calls the synchronous DAO lookup on whatever thread calls this method.
     */
    fun hasInLocal(roomId: String): Boolean {
        return UserDatabase.get()
            .roomDao()
            .getByIdNow(roomId) != null
    }

    fun saveRooms(rooms: List<RoomEntity>): Completable {
        return Completable.fromAction {
            // An empty list writes nothing. The check runs only when the Completable is
            // subscribed.
            if (rooms.isNotEmpty()) {
                UserDatabase.get()
                    .roomDao()
                    .save(rooms)
            }
        }
    }

    fun getRoom(roomId: String): RoomEntity? {
        var room: RoomEntity? = null
        // The lookup runs on the io scheduler. blockingAwait holds this thread until the value is
        // assigned, and the method returns null when no row matches.
        Completable.fromAction {
            room = UserDatabase.get()
                .roomDao()
                .getByIdNow(roomId)
        }.subscribeOn(Schedulers.io()).blockingAwait()
        return room
    }

    fun observeRoom(roomId: String): Flowable<RoomEntity> {
        return UserDatabase.get()
            .roomDao()
            .getById(roomId)
    }

    fun getRoomsByIds(roomIds: List<String>): List<RoomEntity> {
        // Starts empty, so it is returned unchanged if the DAO finds nothing.
        var rooms = emptyList<RoomEntity>()
        Completable.fromAction {
            rooms = UserDatabase.get()
                .roomDao()
                .getByIdsNow(roomIds)
        }.subscribeOn(Schedulers.io()).blockingAwait()
        return rooms
    }

    fun hardDelete(roomId: String): Completable {
        return UserDatabase.get().roomDao().deleteById(roomId)
    }

    /**
     * statuses is required here, while the other filters may be null.
     */
    fun getRoomsPagingSource(statuses: List<String>, types: List<String>?, isDeleted: Boolean?, sortBy: String?): PagingSource<Int, RoomEntity> {
        return UserDatabase.get().roomPagingDao().queryRoomList(statuses, types, isDeleted, sortBy)
    }

    fun getLatestRoom(statuses: List<String>): Flowable<RoomEntity> {
        return UserDatabase.get().roomDao().getLatestRoom(statuses)
    }

    //For making list refresh
    fun notifyChanges(roomId: String) {
        // Passes only the id to the DAO and runs on the caller's thread.
        UserDatabase.get().roomDao().updateRoom(roomId)
    }

}
