/*
 * Declares the Retrofit endpoints for following, follow requests, follow counts and blocking. The
 * follow actions and both follow-info calls return EkoFollowListDto, which carries users, counts
 * and relations and is what FollowQueryPersister stores. The list queries and the block calls
 * return EkoFollowQueryDto instead. Each follower or following list takes a status string as well
 * as its paging options; the two block lists take only the paging options.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Follow, follower and block endpoints. "me" paths act for the current user; the list queries
 * page with options[limit] and options[token], sent as written.
 */
internal interface FollowApi {

    /**
     * Follow and unfollow act on the relation in which the current user is the source and userId
     * the target. Accept and decline act on a request that userId sent to the current user.
     */
    @POST("api/v3/me/followings/{userId}")
    fun follow(@Path("userId") userId: String): Single<EkoFollowListDto>

    @DELETE("api/v3/me/followings/{userId}")
    fun unfollow(@Path("userId") userId: String): Single<EkoFollowListDto>

    @POST("api/v3/me/followers/{userId}/accept")
    fun acceptFollow(@Path("userId") userId: String): Single<EkoFollowListDto>

    @POST("api/v3/me/followers/{userId}/decline")
    fun declineFollow(@Path("userId") userId: String): Single<EkoFollowListDto>

    @GET("api/v3/me/follow-info")
    fun getMyFollowInfo(): Single<EkoFollowListDto>

    @GET("api/v3/users/{userId}/follow-info")
    fun getUserFollowInfo(@Path("userId") userId: String): Single<EkoFollowListDto>

    /**
     * status chooses which relations are listed. It is a plain string, so callers turn any filter
     * into its text themselves.
     */
    @GET("api/v3/me/followers")
    fun getMyFollowers(
        @Query("status") status: String,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoFollowQueryDto>

    @GET("api/v3/users/{userId}/followers")
    fun getUserFollowers(
        @Path("userId") userId: String,
        @Query("status") status: String,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoFollowQueryDto>

    @GET("api/v3/me/followings")
    fun getMyFollowings(
        @Query("status") status: String,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoFollowQueryDto>

    @GET("api/v3/users/{userId}/followings")
    fun getUserFollowings(
        @Path("userId") userId: String,
        @Query("status") status: String,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoFollowQueryDto>

    @POST("api/v3/me/blocked-users/{userId}")
    fun blockUser(@Path("userId") userId: String): Single<EkoFollowQueryDto>

    @DELETE("api/v3/me/blocked-users/{userId}")
    fun unblockUser(@Path("userId") userId: String): Single<EkoFollowQueryDto>

    /**
     * Users the current user blocks.
     */
    @GET("api/v3/me/blocked-users")
    fun queryBlockedUsers(
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoFollowQueryDto>

    /**
     * Users who block the current user.
     */
    @GET("api/v3/me/blocking-users")
    fun queryBlockingUsers(
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoFollowQueryDto>
}
