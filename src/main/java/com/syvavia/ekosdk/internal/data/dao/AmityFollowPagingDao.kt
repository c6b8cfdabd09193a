package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

/**
 * Pages of the stored follow relations of one user, the most recently updated first.
 */
@Dao
abstract class AmityFollowPagingDao {

    fun getFollowingPagingSource(
        userId: String,
        filter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> = getFollowings(userId, filter.statuses)

    fun getFollowerPagingSource(
        userId: String,
        filter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> = getFollowers(userId, filter.statuses)

    /**
     * The users that userId blocks.
     */
    fun getBlockedPagingSource(userId: String): PagingSource<Int, EkoUserFollowStatusEntity> =
        getFollowings(userId, listOf(AmityFollowStatus.BLOCKED.apiKey))

    /**
     * The users that block userId.
     */
    fun getBlockingPagingSource(userId: String): PagingSource<Int, EkoUserFollowStatusEntity> =
        getFollowers(userId, listOf(AmityFollowStatus.BLOCKED.apiKey))

    @Query("SELECT * FROM user_follow WHERE sourceUserId = :userId AND status IN (:statuses) ORDER BY updatedAt DESC")
    abstract fun getFollowings(userId: String, statuses: List<String>): PagingSource<Int, EkoUserFollowStatusEntity>

    @Query("SELECT * FROM user_follow WHERE targetUserId = :userId AND status IN (:statuses) ORDER BY updatedAt DESC")
    abstract fun getFollowers(userId: String, statuses: List<String>): PagingSource<Int, EkoUserFollowStatusEntity>
}
