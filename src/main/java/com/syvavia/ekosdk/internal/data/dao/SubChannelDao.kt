/*
 * Declares the replacing batch insert for sub-channels. SubChannelDao_Impl writes the whole list
 * in one transaction.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.syvavia.ekosdk.internal.SubChannelEntity

@Dao
interface SubChannelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(subChannels: List<SubChannelEntity>)
}
