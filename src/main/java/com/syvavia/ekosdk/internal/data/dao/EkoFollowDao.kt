package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class EkoFollowDao {

    /**
     * A row already stored for the same source and target is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(follows: List<EkoUserFollowStatusEntity>)

    @Query("DELETE FROM user_follow WHERE sourceUserId = :sourceUserId AND targetUserId = :targetUserId")
    abstract fun deleteBySourceAndTarget(sourceUserId: String, targetUserId: String)

    @Query("SELECT * FROM user_follow WHERE sourceUserId = :sourceUserId AND targetUserId = :targetUserId LIMIT 1")
    abstract fun getUserFollowById(sourceUserId: String, targetUserId: String): Flowable<EkoUserFollowStatusEntity>

    @Query("SELECT * FROM user_follow WHERE sourceUserId = :userId AND status IN (:statuses) ORDER BY updatedAt DESC LIMIT 1")
    abstract fun getLatestFollowing(userId: String, statuses: List<String>): Flowable<EkoUserFollowStatusEntity>

    @Query("SELECT * FROM user_follow WHERE targetUserId = :userId AND status IN (:statuses) ORDER BY updatedAt DESC LIMIT 1")
    abstract fun getLatestFollower(userId: String, statuses: List<String>): Flowable<EkoUserFollowStatusEntity>

    /**
     * Sets the status of userId's followers: the relations in which userId is the one followed.
     */
    @Query("UPDATE user_follow SET status = :status WHERE targetUserId = :userId")
    abstract fun updateFollower(userId: String, status: String)

    /**
     * Sets the status of the users whom userId follows: the relations in which userId is the follower.
     */
    @Query("UPDATE user_follow SET status = :status WHERE sourceUserId = :userId")
    abstract fun updateFollowing(userId: String, status: String)

    /**
     * Writes the user's rows back unchanged, so that whatever observes user_follow reads again.
     */
    @Query("UPDATE user_follow SET status = status WHERE sourceUserId = :userId OR targetUserId = :userId")
    abstract fun updateUser(userId: String)

    /**
     * The relations in which userId blocks another user.
     */
    fun getBlockedUsers(userId: String): Single<List<EkoUserFollowStatusEntity>> =
        getBySourceAndStatus(userId, AmityFollowStatus.BLOCKED.apiKey)

    /**
     * The users that userId blocks.
     */
    fun observeBlockedUserIds(userId: String): Flowable<List<String>> =
        observeTargetUserIds(userId, AmityFollowStatus.BLOCKED.apiKey)

    /**
     * The users that userId blocks and the users that block userId.
     */
    fun observeAllBlockRelatedUserIds(userId: String): Flowable<List<String>> =
        observeRelatedUserIds(userId, AmityFollowStatus.BLOCKED.apiKey)

    @Query("SELECT * FROM user_follow WHERE sourceUserId = :userId AND status = :status")
    abstract fun getBySourceAndStatus(userId: String, status: String): Single<List<EkoUserFollowStatusEntity>>

    @Query("SELECT targetUserId FROM user_follow WHERE sourceUserId = :userId AND status = :status")
    abstract fun observeTargetUserIds(userId: String, status: String): Flowable<List<String>>

    @Query("SELECT targetUserId FROM user_follow WHERE sourceUserId = :userId AND status = :status UNION SELECT sourceUserId FROM user_follow WHERE targetUserId = :userId AND status = :status")
    abstract fun observeRelatedUserIds(userId: String, status: String): Flowable<List<String>>
}
