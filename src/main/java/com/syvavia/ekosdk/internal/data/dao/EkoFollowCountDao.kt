package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface EkoFollowCountDao {

    /**
     * A count row already stored for the same userId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(followCounts: List<EkoFollowCountEntity>)

    @Query("SELECT * FROM user_follow_count WHERE userId = :userId LIMIT 1")
    fun getByIdNow(userId: String): EkoFollowCountEntity?

    /**
     * Emits the row again after every write to the table; nothing while no row is stored.
     */
    @Query("SELECT * FROM user_follow_count WHERE userId = :userId LIMIT 1")
    fun getById(userId: String): Flowable<EkoFollowCountEntity>

    @Query("UPDATE user_follow_count SET followerCount = :followerCount WHERE userId = :userId")
    fun updateFollowerCount(userId: String, followerCount: Int)

    @Query("UPDATE user_follow_count SET pendingCount = :pendingCount WHERE userId = :userId")
    fun updatePendingCount(userId: String, pendingCount: Int)

    @Query("UPDATE user_follow_count SET followingCount = :followingCount WHERE userId = :userId")
    fun updateFollowingCount(userId: String, followingCount: Int)
}
