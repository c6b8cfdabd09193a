package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.PinEntity

@Dao
interface PinDao {

    /**
     * Changes no value, but counts as a write to pin, so observers of pinned posts read again.
     */
    @Query("UPDATE pin SET pinId = pinId")
    fun updatePin()

    /**
     * A pin already stored under the same pinId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pins: List<PinEntity>)
}
