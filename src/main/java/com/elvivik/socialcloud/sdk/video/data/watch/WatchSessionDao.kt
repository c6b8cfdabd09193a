/*
 * Room data access for stored watch sessions, with queries on sync state and generic insert,
 * update and delete inherited from the object DAO base. The repository calls the public wrappers,
 * which forward to the annotated queries.
 */
package com.elvivik.socialcloud.sdk.video.data.watch

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elvivik.socialcloud.sdk.entity.video.watch.WatchSessionEntity
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class WatchSessionDao : EkoObjectDao<WatchSessionEntity>() {

    /**
     * Returns only sessions in the given states that have more than zero watched seconds, newest
     * start time first; Room re-emits the list whenever the table changes.
     */
    @Query(value = "SELECT * from watch_session where syncState in (:syncStates) AND watchSeconds > 0 order by startTime DESC")
    abstract fun getAllImpl(syncStates: Array<String>): Flowable<List<WatchSessionEntity>>

    fun getAll(syncStates: Array<String>): Flowable<List<WatchSessionEntity>> {
        return getAllImpl(syncStates)
    }

    /**
     * Emits the single session with this id, and emits again when that row changes.
     */
    @Query(value = "SELECT * from watch_session where sessionId = :sessionId")
    abstract fun getByIdImpl(sessionId: String): Flowable<WatchSessionEntity>

    fun getById(sessionId: String): Flowable<WatchSessionEntity> {
        return getByIdImpl(sessionId)
    }

    /**
     * Moves every row in fromState to toState in one statement, whichever session it belongs to.
     */
    @Query(value = "UPDATE watch_session set syncState = :toState where syncState = :fromState")
    abstract fun updateSyncStateImpl(fromState: String, toState: String)

    /**
     * Converts the enum values to their stored keys inside a Room transaction.
     */
    @Transaction
    open fun updateSyncState(fromState: WatchSessionSyncState, toState: WatchSessionSyncState) {
        updateSyncStateImpl(fromState.key, toState.key)
    }

    /**
     * Clears the whole watch_session table.
     */
    @Query(value = "DELETE from watch_session")
    abstract override fun deleteAll()
}
