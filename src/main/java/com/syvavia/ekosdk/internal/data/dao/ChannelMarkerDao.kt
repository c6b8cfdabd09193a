/*
 * Declares a Room insert of channel markers in which a row clashing on a key replaces the stored
 * one.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.syvavia.ekosdk.internal.ChannelMarkerEntity

@Dao
interface ChannelMarkerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(markers: List<ChannelMarkerEntity>)
}
