/*
 * Selects a user's follow rows from user_follow, keeping only rows whose sourceUserId:targetUserId
 * id is stored in amity_paging_id under the list's hash and nonce. The public methods build the
 * hash from queryKey and choose one nonce per list. The two Room queries differ only in whether
 * userId must match the source or the target column.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

/**
 * Pages of the follow relations of one user that the list's query stored, the most recently
 * updated first.
 */
@Dao
abstract class AmityFollowPagingDao {

    /**
     * Rows where userId is the source, limited to the filter's statuses; the hash comes from a map
     * of userId and the filter's apiKey, so each filter has its own hash.
     */
    fun getFollowingPagingSource(
        userId: String,
        filter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> =
        getFollowings(userId, filter.statuses, queryKey(userId, filter).hashCode(), AmityNonce.FOLLOWING_LIST)

    /**
     * Same key map as followings, with userId on the target side, and the FOLLOWER_LIST nonce is
     * the only thing that separates its stored ids from the followings list.
     */
    fun getFollowerPagingSource(
        userId: String,
        filter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> =
        getFollowers(userId, filter.statuses, queryKey(userId, filter).hashCode(), AmityNonce.FOLLOWER_LIST)

    /**
     * The users that userId blocks.
     */
    fun getBlockedPagingSource(userId: String): PagingSource<Int, EkoUserFollowStatusEntity> =
        getFollowings(userId, listOf(AmityFollowStatus.BLOCKED.apiKey), queryKey(userId).hashCode(), AmityNonce.BLOCKED_LIST)

    /**
     * The users that block userId.
     */
    fun getBlockingPagingSource(userId: String): PagingSource<Int, EkoUserFollowStatusEntity> =
        getFollowers(userId, listOf(AmityFollowStatus.BLOCKED.apiKey), queryKey(userId).hashCode(), AmityNonce.BLOCKING_LIST)

    /**
     * A row passes the id test only if amity_paging_id holds its two user ids joined by a colon,
     * e.g. source u1 and target u2 must be stored as u1:u2.
     */
    @Query(
        "SELECT * FROM user_follow WHERE sourceUserId = :userId AND status IN (:statuses)" +
            " AND sourceUserId || ':' || targetUserId IN (SELECT id FROM amity_paging_id WHERE hash = :hash AND nonce = :nonce)" +
            " ORDER BY updatedAt DESC"
    )
    abstract fun getFollowings(userId: String, statuses: List<String>, hash: Int, nonce: Int): PagingSource<Int, EkoUserFollowStatusEntity>

    /**
     * Blocked and blocking lists both hash the map of userId alone, so their separate nonces are
     * what separate their stored ids.
     */
    @Query(
        "SELECT * FROM user_follow WHERE targetUserId = :userId AND status IN (:statuses)" +
            " AND sourceUserId || ':' || targetUserId IN (SELECT id FROM amity_paging_id WHERE hash = :hash AND nonce = :nonce)" +
            " ORDER BY updatedAt DESC"
    )
    abstract fun getFollowers(userId: String, statuses: List<String>, hash: Int, nonce: Int): PagingSource<Int, EkoUserFollowStatusEntity>

    companion object {
        /**
         * The parameters that a follow list's pages are stored under: the user whose list it is and,
         * for followers and followings, the filter.
         */
        fun queryKey(userId: String, filter: AmityFollowStatusFilter? = null): Map<String, Any?> =
            filter?.let { mapOf("userId" to userId, "status" to it.apiKey) } ?: mapOf("userId" to userId)
    }
}
