package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.syvavia.ekosdk.internal.EkoChannelEntity

@Dao
interface EkoChannelDao {

    /**
     * A channel already stored under the same channelId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channels: List<EkoChannelEntity>)
}
