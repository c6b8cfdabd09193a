package com.elvivik.socialcloud.sdk.core.data.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity

@Dao
interface UserDao {

    /**
     * Synchronous query, so Room rejects it on the main thread unless main-thread queries are
     * allowed.
     */
    @Query("SELECT * FROM user WHERE userId = :userId LIMIT 1")
    fun getByIdNow(userId: String): UserEntity?

    /**
     * A user already stored under the same userId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: List<UserEntity>)
}
