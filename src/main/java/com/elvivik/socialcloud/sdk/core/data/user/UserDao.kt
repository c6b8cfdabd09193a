package com.elvivik.socialcloud.sdk.core.data.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import io.reactivex.rxjava3.core.Flowable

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

    /**
     * Emits the stored users among userIds again after every write to the table; ids with no
     * stored user are left out.
     */
    @Query("SELECT * FROM user WHERE userId IN (:userIds)")
    fun observeByIds(userIds: List<String>): Flowable<List<UserEntity>>
}
