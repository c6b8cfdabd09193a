package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag

@Dao
interface EkoUserFlagDao {

    @Query("SELECT * FROM user_flag WHERE userId = :userId LIMIT 1")
    fun getByIdNow(userId: String): EkoUserFlag?

    /**
     * A flag already stored under the same userId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(flags: List<EkoUserFlag>)
}
