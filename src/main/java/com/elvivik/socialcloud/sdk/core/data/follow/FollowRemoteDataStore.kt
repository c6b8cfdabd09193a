/*
 * Makes the follow and block network requests and returns the raw response DTOs without caching or
 * saving anything. Each method gets a FollowApi instance from AmityHttpClient.get as a Single,
 * then flatMaps into one endpoint call. The request is therefore sent only after the client is
 * obtained, and a failure in either step ends up as the returned Single's error. Follow, unfollow,
 * accept, decline and follow-info calls return EkoFollowListDto. The follower, following and block
 * queries return EkoFollowQueryDto.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import io.reactivex.rxjava3.core.Single

class FollowRemoteDataStore {

    /**
     * Like every method here, nothing is sent until the Single is subscribed, and each
     * subscription repeats the client lookup and the request.
     */
    fun requestFollow(userId: String): Single<EkoFollowListDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.follow(userId)
            }

    fun unfollow(userId: String): Single<EkoFollowListDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.unfollow(userId)
            }

    fun acceptFollow(userId: String): Single<EkoFollowListDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.acceptFollow(userId)
            }

    fun declineFollow(userId: String): Single<EkoFollowListDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.declineFollow(userId)
            }

    /**
     * This "my" variant takes no user id, while getUserFollowInfo names the user explicitly.
     */
    fun getMyFollowInfo(): Single<EkoFollowListDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.getMyFollowInfo()
            }

    fun getUserFollowInfo(userId: String): Single<EkoFollowListDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.getUserFollowInfo(userId)
            }

    /**
     * The filter is sent as its apiKey string. Limit and token are optional and passed to the API
     * unchanged, null included.
     */
    fun getMyFollowers(
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.getMyFollowers(filter.apiKey, limit, token)
            }
    }

    /**
     * This differs from getMyFollowers only by the explicit userId sent ahead of the filter.
     */
    fun getUserFollowers(
        userId: String,
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.getUserFollowers(userId, filter.apiKey, limit, token)
            }
    }

    fun getMyFollowings(
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.getMyFollowings(filter.apiKey, limit, token)
            }
    }

    fun getUserFollowings(
        userId: String,
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.getUserFollowings(userId, filter.apiKey, limit, token)
            }
    }

    /**
     * Block and unblock return EkoFollowQueryDto, not the EkoFollowListDto type used by follow and
     * unfollow.
     */
    fun blockUser(userId: String): Single<EkoFollowQueryDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.blockUser(userId)
            }

    fun unblockUser(userId: String): Single<EkoFollowQueryDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.unblockUser(userId)
            }

    /**
     * This takes no user id. It calls queryBlockedUsers with just limit and token, each forwarded
     * unchanged.
     */
    fun getBlockedUsers(
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.queryBlockedUsers(limit, token)
            }

    /**
     * This mirrors getBlockedUsers but calls queryBlockingUsers, so the two methods are not
     * interchangeable.
     */
    fun getBlockingUsers(
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> =
        AmityHttpClient.get(FollowApi::class)
            .flatMap { api ->
                api.queryBlockingUsers(limit, token)
            }
}
