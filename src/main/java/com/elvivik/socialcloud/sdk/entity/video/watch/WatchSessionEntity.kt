package com.elvivik.socialcloud.sdk.entity.video.watch

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.video.data.watch.WatchSessionSyncState
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * A single watch session row in the local `watch_session` table.
 */
@Entity(tableName = "watch_session")
class WatchSessionEntity : EkoObject() {

    /**
     * Defaults to a freshly generated ObjectId hex string, so every new instance is a distinct row
     * unless the id is assigned.
     */
    @PrimaryKey
    var sessionId: String = ObjectId.get().toHexString()

    /** Room the viewer watched during this session. */
    var roomId: String? = null

    /** Accumulated watch duration in seconds. */
    var watchSeconds: Long = 0L

    /** Wall-clock instant when the session started. */
    var startTime: DateTime? = null

    /** Wall-clock instant when the session ended. */
    var endTime: DateTime? = null

    /** Sync lifecycle state for the session. Stored as the string key of [WatchSessionSyncState]. */
    var syncState: String = WatchSessionSyncState.PENDING.key

    /** Wall-clock instant of the last sync. */
    var syncedAt: DateTime? = null

    /** Number of sync retries so far. */
    var retryCount: Int = 0

    override val id: String get() = sessionId

    /**
     * Compares every stored field, not just the key: two copies of the same session with different
     * progress or sync state are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        if (other !is WatchSessionEntity) return false
        return (Objects.equal(sessionId, other.sessionId)
                && Objects.equal(roomId, other.roomId)
                && Objects.equal(watchSeconds, other.watchSeconds)
                && Objects.equal(startTime, other.startTime)
                && Objects.equal(endTime, other.endTime)
                && Objects.equal(syncState, other.syncState)
                && Objects.equal(syncedAt, other.syncedAt)
                && Objects.equal(retryCount, other.retryCount))
    }

    /**
     * Hashes exactly the fields equals compares; add any new field to both.
     */
    override fun hashCode(): Int = Objects.hashCode(
        sessionId, roomId, watchSeconds, startTime, endTime,
        syncState, syncedAt, retryCount
    )

    /**
     * Lists every field before delegating to the superclass helper; a null helper skips the
     * fields.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.apply {
            add("sessionId", sessionId)
            add("roomId", roomId)
            add("watchSeconds", watchSeconds)
            add("startTime", startTime)
            add("endTime", endTime)
            add("syncState", syncState)
            add("syncedAt", syncedAt)
            add("retryCount", retryCount)
        }
        return super.internalToString(toStringHelper)
    }
}
