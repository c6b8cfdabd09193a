/*
 * Keeps follow relationships, follow counts and block lists in the local user database, fetching a
 * fresh DAO from UserDatabase.get() on every call and holding no state of its own. Writes either
 * come back as a Completable that does nothing until subscribed, or run at once on the caller's
 * thread. Reads come back as a Flowable stream, a Single, a Paging PagingSource, or a nullable
 * entity read immediately. Statuses are stored as their apiKey strings, so updates and the BLOCKED
 * check in saveFollow use the same form.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class FollowLocalDataStore {

    /**
     * Saves the whole batch first and only then does the block cleanup, so the deletes run after
     * the inserts. The cleanup covers only entries where the current user, read from
     * AmityCoreClient when the action runs, is the source and the status equals BLOCKED.apiKey.
     * For each such entry it calls deleteBySourceAndTarget with the entry's target id first and
     * its source id second. For example, an entry me→u2 with BLOCKED leads to a call with (u2,
     * me). None of this happens until the Completable is subscribed.
     */
    fun saveFollow(follows: List<EkoUserFollowStatusEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().followDao().save(follows)
            val myUserId = AmityCoreClient.getUserId()
            follows.forEach {
                if(it.status == AmityFollowStatus.BLOCKED.apiKey && it.sourceUserId == myUserId) {
                    UserDatabase.get().followDao().deleteBySourceAndTarget(it.targetUserId, it.sourceUserId)
                }
            }
        }
    }

    fun saveFollowCount(followCounts: List<EkoFollowCountEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().followCountDao().save(followCounts)
        }
    }

    /**
     * Runs the count query synchronously and returns null when no row exists for the user.
     * getFollowCountByIdNow below makes the same DAO call.
     */
    fun getFollowCount(userId: String): EkoFollowCountEntity? {
        return UserDatabase.get().followCountDao().getByIdNow(userId)
    }

    /**
     * Unlike getFollowCount, this gives a stream from the DAO instead of a single immediate read.
     */
    fun observeFollowCount(userId: String): Flowable<EkoFollowCountEntity> {
        return UserDatabase.get().followCountDao().getById(userId)
    }

    fun observeUserFollow(sourceUserId: String, targetUserId: String): Flowable<EkoUserFollowStatusEntity> {
        return UserDatabase.get().followDao().getUserFollowById(sourceUserId, targetUserId)
    }

    fun getFollowingsPagingSource(
        userId: String,
        filter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> =
        UserDatabase.get().followingPagingDao().getFollowingPagingSource(userId, filter)

    fun getFollowersPagingSource(
        userId: String,
        filter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> =
        UserDatabase.get().followingPagingDao().getFollowerPagingSource(userId, filter)

    /**
     * Only the filter's statuses list reaches this query. The paging methods above pass the whole
     * filter object instead.
     */
    fun getLatestFollowing(userId: String, filter: AmityFollowStatusFilter): Flowable<EkoUserFollowStatusEntity> {
        return UserDatabase.get().followDao().getLatestFollowing(userId, filter.statuses)
    }

    fun getLatestFollower(userId: String, filter: AmityFollowStatusFilter): Flowable<EkoUserFollowStatusEntity> {
        return UserDatabase.get().followDao().getLatestFollower(userId, filter.statuses)
    }

    /**
     * These update methods run synchronously with no Rx wrapper. The caller chooses the thread,
     * and the enum is written as its apiKey.
     */
    fun updateFollower(userId: String, status: AmityFollowStatus) {
        UserDatabase.get().followDao().updateFollower(userId, status.apiKey)
    }

    fun updateFollowing(userId: String, status: AmityFollowStatus) {
        UserDatabase.get().followDao().updateFollowing(userId, status.apiKey)
    }

    fun getFollowCountByIdNow(userId: String): EkoFollowCountEntity? {
        return UserDatabase.get().followCountDao().getByIdNow(userId)
    }

    /**
     * These three count setters each overwrite one column with the given value. Any increment or
     * decrement has to be worked out by the caller, for example from getFollowCountByIdNow.
     */
    fun updateFollowerCount(userId: String, followerCount: Int) {
        UserDatabase.get().followCountDao().updateFollowerCount(userId, followerCount)
    }

    fun updatePendingCount(userId: String, pendingCount: Int) {
        UserDatabase.get().followCountDao().updatePendingCount(userId, pendingCount)
    }

    fun updateFollowingCount(userId: String, followingCount: Int) {
        UserDatabase.get().followCountDao().updateFollowingCount(userId, followingCount)
    }

    fun getBlockedPagingSource(userId: String): PagingSource<Int, EkoUserFollowStatusEntity> {
        return UserDatabase.get().followingPagingDao().getBlockedPagingSource(userId)
    }

    fun notifyUserUpdate(userId: String) {
        UserDatabase.get().followDao().updateUser(userId)
    }

    /**
     * This is a one-shot read of the blocked list, while observeBlockedUserIds and
     * observeAllBlockRelatedUserIds give streams of ids only.
     */
    fun getBlockedUsers(userId: String): Single<List<EkoUserFollowStatusEntity>> {
        return UserDatabase.get().followDao().getBlockedUsers(userId)
    }

    fun observeAllBlockRelatedUserIds(userId: String): Flowable<List<String>> {
        return UserDatabase.get().followDao().observeAllBlockRelatedUserIds(userId)
    }

    fun getBlockingPagingSource(
        userId: String
    ): PagingSource<Int, EkoUserFollowStatusEntity> =
        UserDatabase.get().followingPagingDao().getBlockingPagingSource(userId)

    fun observeBlockedUserIds(userId: String): Flowable<List<String>> {
        return UserDatabase.get().followDao().observeBlockedUserIds(userId)
    }
}
