package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface PinDao {

    /**
     * Changes no value, but counts as a write to pin, so observers of pinned posts read again.
     */
    @Query("UPDATE pin SET pinId = pinId")
    fun updatePin()
}
