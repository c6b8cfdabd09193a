/*
 * Reads and deletes cached RSVP response rows in the event_response table, keyed by rsvpId and
 * grouped by eventId. Each abstract @Query method holds the SQL, and a plain wrapper forwards to
 * it; getByIdNow and getByIdsNow meet the EkoObjectDao contract. The Flowable queries re-emit
 * whenever Room sees the table change, which is what notifyChanges triggers without altering data.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import androidx.room.Dao
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.social.event.EventResponseEntity
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
internal abstract class EventResponseDao : EkoObjectDao<EventResponseEntity>() {

    /**
     * As a Flowable of one non-null entity, this emits nothing while no row matches, rather than
     * emitting null.
     */
    @Query("SELECT * FROM event_response WHERE rsvpId = :rsvpId LIMIT 1")
    abstract fun getEventResponseImpl(rsvpId: String): Flowable<EventResponseEntity>

    fun getEventResponse(rsvpId: String): Flowable<EventResponseEntity> {
        return getEventResponseImpl(rsvpId)
    }

    /**
     * Unlike getEventResponse, this emits an empty list when no row has the id, so observers still
     * receive a value.
     */
    @Query("SELECT * FROM event_response WHERE rsvpId = :rsvpId")
    abstract fun observeEventResponseImpl(rsvpId: String): Flowable<List<EventResponseEntity>>

    fun observeEventResponse(rsvpId: String): Flowable<List<EventResponseEntity>> {
        return observeEventResponseImpl(rsvpId)
    }

    /**
     * Runs synchronously and returns null when no row matches.
     */
    @Query("SELECT * FROM event_response WHERE rsvpId = :rsvpId LIMIT 1")
    abstract fun getByIdNowImpl(rsvpId: String): EventResponseEntity?

    override fun getByIdNow(id: String): EventResponseEntity? {
        return getByIdNowImpl(id)
    }

    @Query("SELECT * FROM event_response WHERE rsvpId IN (:rsvpIds)")
    abstract fun getByIdsNowImpl(rsvpIds: List<String>): List<EventResponseEntity>

    override fun getByIdsNow(ids: List<String>): List<EventResponseEntity> {
        return getByIdsNowImpl(ids)
    }

    @Query("SELECT * FROM event_response WHERE eventId = :eventId")
    abstract fun getByEventIdImpl(eventId: String): Flowable<List<EventResponseEntity>>

    fun getByEventId(eventId: String): Flowable<List<EventResponseEntity>> {
        return getByEventIdImpl(eventId)
    }

    @Query("SELECT * FROM event_response WHERE eventId = :eventId AND userId = :userId LIMIT 1")
    abstract fun getByEventAndUserImpl(eventId: String, userId: String): Flowable<EventResponseEntity>

    fun getByEventAndUser(eventId: String, userId: String): Flowable<EventResponseEntity> {
        return getByEventAndUserImpl(eventId, userId)
    }

    /**
     * Room returns the count of deleted rows; the wrapper below discards it.
     */
    @Query("DELETE FROM event_response WHERE rsvpId = :rsvpId")
    abstract fun deleteByIdImpl(rsvpId: String): Int

    fun deleteById(rsvpId: String) {
        deleteByIdImpl(rsvpId)
    }

    @Query("DELETE FROM event_response WHERE eventId = :eventId")
    abstract fun deleteByEventIdImpl(eventId: String): Int

    fun deleteByEventId(eventId: String) {
        deleteByEventIdImpl(eventId)
    }

    /**
     * Clears every response for every event.
     */
    @Query("DELETE FROM event_response")
    abstract override fun deleteAll()

    /**
     * Room binds the Boolean as 0 or 1, so a false flag skips the status test. Rows whose rsvpId
     * is already recorded in amity_paging_id for this hash and nonce are excluded, leaving only
     * the newest row updated after now.
     */
    @Query("""
        SELECT * FROM event_response 
        WHERE eventId = :eventId 
        AND (:isFilterByStatus = 0 OR status = :status)
        AND updatedAt > :now 
        AND rsvpId NOT IN (
            SELECT id FROM amity_paging_id 
            WHERE hash = :hash AND nonce = :nonce
        ) 
        ORDER BY updatedAt DESC 
        LIMIT 1
    """)
    abstract fun getLatestEventResponseImpl(
        eventId: String, 
        isFilterByStatus: Boolean, 
        status: String?, 
        hash: Int, 
        nonce: Int,
        now: DateTime
    ): Flowable<EventResponseEntity>
    
    fun getLatestEventResponse(
        eventId: String,
        status: String?,
        hash: Int,
        nonce: Int,
        now: DateTime
    ): Flowable<EventResponseEntity> {
        // The flag comes from the status, so status = null matches responses of any status.
        return getLatestEventResponseImpl(eventId, status != null, status, hash, nonce, now)
    }

    // Self-assignment so that observers of this row are notified
    @Query("UPDATE event_response SET rsvpId = :rsvpId WHERE rsvpId = :rsvpId")
    abstract fun notifyChanges(rsvpId: String)
}
