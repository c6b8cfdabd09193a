package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.PollEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface PollDao {

    /**
     * Emits the stored poll now and after each write to the poll table; nothing while it is not
     * stored.
     */
    @Query("SELECT * FROM poll WHERE pollId = :pollId LIMIT 1")
    fun observe(pollId: String): Flowable<PollEntity>

    /**
     * A poll already stored under the same pollId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(polls: List<PollEntity>)
}
