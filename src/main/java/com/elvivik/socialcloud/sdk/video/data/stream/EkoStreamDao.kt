package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
interface EkoStreamDao {

    /**
     * Emits the stored stream now and after each write to the stream table; nothing while it is
     * not stored.
     */
    @Query("SELECT * FROM stream WHERE streamId = :streamId LIMIT 1")
    fun observe(streamId: String): Flowable<EkoStreamEntity>

    /**
     * Emits the stream of one of [statuses] updated last after [now], each time the table changes.
     */
    @Query("SELECT * FROM stream WHERE status in (:statuses) AND stream.updatedAt > :now ORDER BY stream.updatedAt DESC LIMIT 1")
    fun getLatestStreamImpl(statuses: List<String>, now: DateTime): Flowable<EkoStreamEntity>

    /**
     * A stream already stored under the same streamId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(streams: List<EkoStreamEntity>)
}
