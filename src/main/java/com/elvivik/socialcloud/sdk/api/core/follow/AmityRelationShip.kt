package com.elvivik.socialcloud.sdk.api.core.follow

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowInfo
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The current user's follow and block relations with other users.
 */
class AmityRelationShip internal constructor() {

    /**
     * Follows the user; emits ACCEPTED, or PENDING while the user has still to accept.
     */
    fun follow(userId: String): Single<AmityFollowStatus> = FollowRepository().follow(userId)

    /**
     * Unfollows the user, or withdraws a pending follow request.
     */
    fun unfollow(userId: String): Completable = FollowRepository().unfollow(userId)

    /**
     * Accepts the user's request to follow the current user.
     */
    fun accept(userId: String): Completable = FollowRepository().acceptFollow(userId)

    /**
     * Declines the user's request to follow the current user, or removes the user as a follower.
     */
    fun decline(userId: String): Completable = FollowRepository().declineFollow(userId)

    fun getMyFollowers(status: AmityFollowStatusFilter = AmityFollowStatusFilter.ALL): Flowable<PagingData<AmityFollowRelationship>> =
        FollowRepository().getFollowers(null, status)

    fun getMyFollowings(status: AmityFollowStatusFilter = AmityFollowStatusFilter.ALL): Flowable<PagingData<AmityFollowRelationship>> =
        FollowRepository().getFollowings(null, status)

    fun getFollowers(userId: String, status: AmityFollowStatusFilter = AmityFollowStatusFilter.ALL): Flowable<PagingData<AmityFollowRelationship>> =
        FollowRepository().getFollowers(userId, status)

    fun getFollowings(userId: String, status: AmityFollowStatusFilter = AmityFollowStatusFilter.ALL): Flowable<PagingData<AmityFollowRelationship>> =
        FollowRepository().getFollowings(userId, status)

    /**
     * The current user's follower, following and pending counts.
     */
    fun getMyFollowInfo(): Flowable<AmityFollowInfo> = FollowRepository().getMyFollowInfo()

    /**
     * The user's follower and following counts, and the current user's relation towards the user.
     */
    fun getFollowInfo(userId: String): Flowable<AmityFollowInfo> = FollowRepository().getUserFollowInfo(userId)

    /**
     * Blocks the user; the user's relation towards the current user goes.
     */
    fun blockUser(userId: String): Completable = FollowRepository().blockUser(userId)

    fun unblockUser(userId: String): Completable = FollowRepository().unblockUser(userId)
}
