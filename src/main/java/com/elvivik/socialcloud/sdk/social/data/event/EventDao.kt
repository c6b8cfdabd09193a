/*
 * Gives Room access to the event table. It offers Flowable queries that watch one event or pick
 * one matching row, immediate lookups required by the base object DAO, and deletes. getLatestEvent
 * turns nullable filters into flag-and-value pairs and skips ids recorded in amity_paging_id under
 * the given hash and nonce. notifyChanges rewrites a row onto itself so that Room observers of the
 * table emit again.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import androidx.room.Dao
import androidx.room.Query

import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao

import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

@Dao
abstract class EventDao : EkoObjectDao<EventEntity>() {

    @Query("SELECT * FROM event WHERE eventId = :eventId LIMIT 1")
    abstract fun getEventImpl(eventId: String): Flowable<EventEntity>

    fun getEvent(eventId: String): Flowable<EventEntity> {
        return getEventImpl(eventId)
    }

    /**
     * Returns a list, so an empty list is emitted when no row matches. The single-row form above
     * has nothing to emit in that case.
     */
    @Query("SELECT * FROM event WHERE eventId = :eventId")
    abstract fun observeEventImpl(eventId: String): Flowable<List<EventEntity>>

    fun observeEvent(eventId: String): Flowable<List<EventEntity>> {
        return observeEventImpl(eventId)
    }


    @Query("SELECT * FROM event WHERE eventId = :eventId LIMIT 1")
    abstract fun getByIdNowImpl(eventId: String): EventEntity?

    override fun getByIdNow(id: String): EventEntity? {
        return getByIdNowImpl(id)
    }

    @Query("SELECT * FROM event WHERE eventId IN (:eventIds)")
    abstract fun getByIdsNowImpl(eventIds: List<String>): List<EventEntity>

    override fun getByIdsNow(ids: List<String>): List<EventEntity> {
        return getByIdsNowImpl(ids)
    }

    /**
     * Returns the number of rows deleted, which deleteById ignores.
     */
    @Query("DELETE FROM event WHERE eventId = :eventId")
    abstract fun deleteByIdImpl(eventId: String): Int

    fun deleteById(eventId: String) {
        deleteByIdImpl(eventId)
    }

    @Query("DELETE FROM event")
    abstract override fun deleteAll()

    /**
     * When a filter flag is 0, its clause holds for every row. Rows must also have updatedAt after
     * now and must not already appear in amity_paging_id under this hash and nonce. For example,
     * sortBy 'createdAt' with orderBy 'desc' makes the first three CASE terms null for all rows,
     * so ordering falls to createdAt descending. Any other pair leaves every term null, and the
     * ORDER BY then decides nothing about which row is picked.
     */
    @Query(
        "SELECT * FROM event " +
                "WHERE " +
                "(:isFilterByOriginType = 0 OR originType = :originType) AND " +
                "(:isFilterByOriginId = 0 OR originId = :originId) AND " +
                "(:isFilterByUserId = 0 OR userId = :userId) AND " +
                "(:isFilterByStatus = 0 OR status = :status) AND " +
                "(:isFilterByType = 0 OR type = :type) AND " +
                "updatedAt > :now AND " +
                "eventId NOT IN (SELECT id FROM amity_paging_id WHERE hash = :hash AND nonce = :nonce) " +
                // Order by startTime or createdAt in the requested direction
                "ORDER BY " +
                "CASE WHEN :sortBy = 'startTime' AND :orderBy = 'asc' THEN startTime END ASC, " +
                "CASE WHEN :sortBy = 'startTime' AND :orderBy = 'desc' THEN startTime END DESC, " +
                "CASE WHEN :sortBy = 'createdAt' AND :orderBy = 'asc' THEN createdAt END ASC, " +
                "CASE WHEN :sortBy = 'createdAt' AND :orderBy = 'desc' THEN createdAt END DESC " +
                "LIMIT 1"
    )
    abstract fun getLatestEventImpl(
        isFilterByOriginType: Boolean,
        originType: String?,
        isFilterByOriginId: Boolean,
        originId: String?,
        isFilterByUserId: Boolean,
        userId: String?,
        isFilterByStatus: Boolean,
        status: String?,
        isFilterByType: Boolean,
        type: String?,
        hash: Int,
        nonce: Int,
        now: DateTime,
        sortBy: String,
        orderBy: String,
    ): Flowable<EventEntity>

    /**
     * Each filter's flag is true only when its value is non-null. For example, originType null
     * with status "ended" filters by status alone.
     */
    fun getLatestEvent(
        originType: String?,
        originId: String?,
        userId: String?,
        status: String?,
        type: String?,
        hash: Int,
        nonce: Int,
        now: DateTime,
        sortBy: String,
        orderBy: String,
    ): Flowable<EventEntity> =
        getLatestEventImpl(
            isFilterByOriginType = originType != null,
            originType = originType,
            isFilterByOriginId = originId != null,
            originId = originId,
            isFilterByUserId = userId != null,
            userId = userId,
            isFilterByStatus = status != null,
            status = status,
            isFilterByType = type != null,
            type = type,
            hash = hash,
            nonce = nonce,
            now = now,
            sortBy = sortBy,
            orderBy = orderBy,
        )

    /**
     * Sets eventId to its own value, so the row content stays the same. The UPDATE still marks the
     * table as written, which makes Room re-run queries that observe it.
     */
    @Query("UPDATE event SET eventId = :eventId WHERE eventId = :eventId")
    abstract fun notifyChanges(eventId: String)
}
