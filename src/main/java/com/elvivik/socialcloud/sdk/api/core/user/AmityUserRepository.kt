package com.elvivik.socialcloud.sdk.api.core.user

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.follow.AmityRelationShip
import com.elvivik.socialcloud.sdk.api.core.user.query.AmityUserQuery
import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSearch
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetByIdsUseCase
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.usecase.user.FlagUserUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetAllBlockedUsersUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetBlockedUsersPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetBlockingUsersPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetViewedUsersPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnFlagUserUseCase
import com.syvavia.ekosdk.internal.usecase.user.UserLiveObjectUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * User operations for the given Social Networking application such as retrieving a user object or updating user metadata are covered in this user repository.
 */
class AmityUserRepository internal constructor() {

    /**
     * Returning a [AmityUserQuery.Builder] which allows to build user query
     */
    fun getUsers(): AmityUserQuery.Builder {
        // Each call returns a fresh builder, so options set for one query never carry over into
        // another.
        return AmityUserQuery.Builder()
    }

    /**
     * Returning a [AmityUserSearch.Builder] filtered by username
     * @param [keyword] display name
     * @return [AmityUserSearch.Builder] which will be use to build user search query
     */
    fun searchUsers(keyword: String): AmityUserSearch.Builder {
        // Only the keyword is set here. Further options go on the returned builder before it is
        // built.
        return AmityUserSearch
            .Builder()
            .keyword(keyword)
    }

    /**
     * Returning a [Flowable] of an [AmityUser] which is corresponded to a given Amity User ID
     * @return [Flowable] which include [AmityUser] object
     */
    fun getUser(userId: String): Flowable<AmityUser> {
        // Each call creates a new use case and a new stream for the given ID. Nothing is shared
        // between calls.
        return UserLiveObjectUseCase()
            .execute(userId)
    }

    /**
     * Returning a [Flowable] of [AmityUser] list which is corresponded to a set of given Amity User IDs
     * @return [Flowable] which include a list of [AmityUser] object
     */
    fun getUserByIds(userIds: Set<String>): Flowable<List<AmityUser>> {
        // The IDs arrive as a Set, so duplicate IDs are already collapsed before they reach the
        // use case.
        return UserGetByIdsUseCase()
            .execute(userIds)
    }

    /**
     * Flag the specified user. Once a user is flagged, there will be no effect apart from the flag for administrators to track.
     * @param [userId] the particular user's ID to flag
     * @return [Completable] where onComplete depicts successful execution
     */
    fun flagUser(userId: String): Completable {
        return FlagUserUseCase()
            .execute(userId)
    }

    /**
     * Unflag the specified user. Please be aware that only users flagged by the current user can be unflagged.
     * @param [userId] the particular user's ID to unflag
     * @return [Completable] where onComplete depicts successful execution
     */
    fun unflagUser(userId: String): Completable {
        return UnFlagUserUseCase()
            .execute(userId)
    }

    /**
     * Get blocked user list
     */
    fun getBlockedUsers(): Flowable<PagingData<AmityUser>> {
        // The result is paged through PagingData. Use getAllBlockedUsers when the whole list is
        // needed in one emission.
        return GetBlockedUsersPagingDataUseCase()
            .execute()
    }

    /**
     * Get all blocked user list.
     */
    fun getAllBlockedUsers(): Single<List<AmityUser>> {
        // A Single emits the complete list once, unlike the paged getBlockedUsers stream.
        return GetAllBlockedUsersUseCase()
            .execute()
    }

    /**
     * Get blocking user list
     */
    fun getBlockingUsers(): Flowable<PagingData<AmityUser>> {
        // This is paged like getBlockedUsers but comes from a separate use case. Do not merge the
        // two streams.
        return GetBlockingUsersPagingDataUseCase()
            .execute()
    }

    /**
     * Contains follow-related operations such as accepting blocking user, declining blocking user, unblocking user, getting blocked users, and observing the follow information of a user.
     * @return [AmityRelationShip] object
     */
    fun relationship(): AmityRelationShip {
        // A new AmityRelationShip is made on every call with no arguments, so it carries no state
        // from this repository.
        return AmityRelationShip()
    }

    /**
     * Get users who have seen or engaged (react, comment, or answered) with the Feed (Post, Story, Comment, or Message)
     * @param viewedType the Amity type [AmityViewedType] specified, for example, POST, ST, COMMENT, or MESSAGE
     * @param viewedId the id of [AmityViewedType]
     * @return [Flowable] paging data of [AmityUser]
     */
    fun getReachedUsers(viewedType : AmityViewedType, viewedId : String): Flowable<PagingData<AmityUser>> {
        // viewedId is read in the context of viewedType. Both values are passed through unchanged.
        return GetViewedUsersPagingDataUseCase()
            .execute(viewedType,viewedId)
    }
}
