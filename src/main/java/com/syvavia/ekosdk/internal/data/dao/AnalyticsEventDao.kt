/*
 * Room DAO for stored analytics events. It reads a user's events of one sync priority newest
 * first, counts and deletes them, and trims the table one oldest row at a time.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import io.reactivex.rxjava3.core.Single

@Dao
abstract class AnalyticsEventDao : EkoObjectDao<AnalyticsEventEntity>() {

    @Query("select * from analytics_event where userId =:userId and syncPriority = :syncPriority order by createdAt desc limit :limit")
    abstract fun getAnalyticEvents(userId: String, syncPriority: String, limit: Int): Single<List<AnalyticsEventEntity>>

    @Query("SELECT count(*) from analytics_event")
    abstract fun getAnalyticEventsCount(): Single<Int>

    @Query("select * from analytics_event where eventId = :id limit 1")
    abstract fun getByIdNowImpl(id: String): AnalyticsEventEntity?

    override fun getByIdNow(id: String): AnalyticsEventEntity? {
        return getByIdNowImpl(id)
    }

    @Query("DELETE from analytics_event")
    abstract override fun deleteAll()

    /**
     * Removes only the single event with the earliest createdAt; on an empty table it deletes
     * nothing.
     */
    @Query("delete from analytics_event where eventId in (select eventId from analytics_event order by createdAt asc limit 1)")
    abstract fun deleteOldestEvent()
}
