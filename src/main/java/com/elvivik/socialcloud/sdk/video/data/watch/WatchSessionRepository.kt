/*
 * Manages locally stored watch sessions through their sync lifecycle on top of the watch session
 * DAO. Sessions are created, updated with watch progress, read by sync state, marked as syncing,
 * then marked as synced or failed. A failed session returns to pending with a higher retry count
 * and is deleted once that count reaches the limit.
 */
package com.elvivik.socialcloud.sdk.video.data.watch

import com.elvivik.socialcloud.sdk.entity.video.watch.WatchSessionEntity
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

/**
 * Example: a session at retryCount 2 that fails again is raised to 3 and deleted.
 */
const val MAX_RETRY = 3

class WatchSessionRepository : EkoObjectRepository() {
    /**
     * Converts each state to its stored key before the DAO query. Rows with zero watched seconds
     * are left out.
     */
    fun getWatchSessionCollection(syncStateArray: Array<WatchSessionSyncState>): Flowable<List<WatchSessionEntity>> {
        val watchDao = UserDatabase.get().watchSessionDao()
        val syncStateList = mutableListOf<String>()
        syncStateArray.forEach { syncStateList.add(it.key) }
        return watchDao.getAll(syncStateList.toTypedArray())
    }

    fun getById(sessionId: String): Flowable<WatchSessionEntity> {
        val watchDao = UserDatabase.get().watchSessionDao()
        return watchDao.getById(sessionId)
    }

    /**
     * Returns sessions stuck in syncing to pending so a later pending query selects them again.
     */
    fun resetSyncState() {
        val watchDao = UserDatabase.get().watchSessionDao()
        watchDao.updateSyncState(WatchSessionSyncState.SYNCING, WatchSessionSyncState.PENDING)
    }

    /**
     * Only the id, room and start time are set here, and every other field keeps the entity's
     * defaults.
     */
    fun createWatchSession(sessionId: String, roomId: String, startedAt: DateTime) {
        val watchDao = UserDatabase.get().watchSessionDao()
        val watchSession = WatchSessionEntity()
        watchSession.apply {
            this.sessionId = sessionId
            this.roomId = roomId
            this.startTime = startedAt
        }
        watchDao.insert(watchSession)
    }

    fun updateWatchSession(watchEntity: WatchSessionEntity) {
        val watchDao = UserDatabase.get().watchSessionDao()
        watchDao.update(watchEntity)
    }

    /**
     * Changes the passed entities in place before saving them, so callers holding them see the new
     * state.
     */
    fun markAsSyncing(watchEntities: List<WatchSessionEntity>) {
        val watchDao = UserDatabase.get().watchSessionDao()
        watchEntities.forEach { it.syncState = WatchSessionSyncState.SYNCING.key }
        watchDao.update(watchEntities)
    }

    fun markAsSynced(watchEntities: List<WatchSessionEntity>) {
        val watchDao = UserDatabase.get().watchSessionDao()
        watchEntities.forEach {
            it.syncState = WatchSessionSyncState.SYNCED.key
            it.syncedAt = DateTime.now()
        }
        watchDao.update(watchEntities)
    }

    /**
     * The incremented count is saved first, and then any entity that has reached MAX_RETRY is
     * removed.
     */
    fun markAsFailed(watchEntities: List<WatchSessionEntity>) {
        val watchDao = UserDatabase.get().watchSessionDao()
        watchEntities.forEach {
            it.syncState = WatchSessionSyncState.PENDING.key
            it.retryCount++
        }
        watchDao.update(watchEntities)
        deleteIfExceedRetry(watchEntities)
    }

    private fun deleteIfExceedRetry(watchEntities: List<WatchSessionEntity>) {
        val watchDao = UserDatabase.get().watchSessionDao()
        watchEntities.forEach {
            if (it.retryCount >= MAX_RETRY) watchDao.delete(it)
        }
    }
}
