/*
 * Declares access to user_presence: a replacing save of a list, and a synchronous single read by
 * userId.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity

@Dao
interface UserPresenceDao {

    /**
     * A presence already stored for the same userId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(presences: List<UserPresenceEntity>)

    /**
     * LIMIT 1 yields at most one row, and no match gives null.
     */
    @Query("SELECT * FROM user_presence WHERE userId = :userId LIMIT 1")
    fun getByIdNow(userId: String): UserPresenceEntity?
}
