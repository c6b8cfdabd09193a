package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.syvavia.ekosdk.internal.entity.FeedEntity

@Dao
interface EkoFeedDao {

    /**
     * A feed already stored under the same feedId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feeds: List<FeedEntity>)
}
