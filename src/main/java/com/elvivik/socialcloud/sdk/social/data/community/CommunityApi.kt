/*
 * Declares the Retrofit calls for communities and their members. Lookups and listings go under
 * api/v3/communities. Keyword search uses api/v1/search/communities with the same filters, and the
 * lookup by ids uses api/v3/communities/list. Membership changes are POST or DELETE requests on a
 * community's join, leave and users paths.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUsersRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Community and community member endpoints; each answers with the communities, the memberships
 * and the users it touches. A null query argument is left out of the URL.
 */
internal interface CommunityApi {

    /**
     * Each id is sent as its own repeated "communityIds[]" key.
     */
    @GET("api/v3/communities/list")
    fun getCommunityByIds(
        @Query("communityIds[]")
        communityIds: List<String>
    ): Single<CommunityListQueryDto>

    @POST("api/v3/communities")
    fun createCommunity(@Body request: CommunityRequest): Single<CommunityListQueryDto>

    @PUT("api/v3/communities/{communityId}")
    fun updateCommunity(
        @Path("communityId") communityId: String,
        @Body request: CommunityRequest
    ): Single<CommunityListQueryDto>

    /**
     * List arguments are sent as repeated bracketed keys, so tags of [a, b] become
     * tags[]=a&tags[]=b. With encoded = true, the bracket names and the values go out as written,
     * so the values must already be URL-safe. filter and sortBy are required strings, and
     * includeDiscoverablePrivateCommunity is a non-null Boolean, so all three are always sent.
     */
    @GET("api/v3/communities")
    fun queryCommunities(
        @Query("keyword") keyword: String?,
        @Query("categoryId") categoryId: String?,
        @Query("filter") filter: String,
        @Query("sortBy") sortBy: String,
        @Query("isDeleted") isDeleted: Boolean?,
        @Query("includeDiscoverablePrivateCommunity") includeDiscoverablePrivateCommunity: Boolean,
        @Query("tags[]", encoded = true) tags: List<String>?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<CommunityListQueryDto>

    /**
     * Takes the same filters as queryCommunities.
     */
    @GET("api/v1/search/communities")
    fun searchCommunities(
        @Query("keyword") keyword: String?,
        @Query("categoryId") categoryId: String?,
        @Query("filter") filter: String,
        @Query("sortBy") sortBy: String,
        @Query("isDeleted") isDeleted: Boolean?,
        @Query("includeDiscoverablePrivateCommunity") includeDiscoverablePrivateCommunity: Boolean,
        @Query("tags[]", encoded = true) tags: List<String>?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<CommunityListQueryDto>

    /**
     * A search keyword matches the members' display names.
     */
    @GET("api/v3/communities/{communityId}/users")
    fun queryCommunityUsers(
        @Path("communityId") communityId: String,
        @Query("memberships[]", encoded = true) memberships: List<String>?,
        @Query("roles[]", encoded = true) roles: List<String>?,
        @Query("search") search: String?,
        @Query("sortBy") sortBy: String,
        @Query("isDeleted") isDeleted: Boolean?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<CommunityListQueryDto>

    /**
     * Joining is a POST to the community's join path, with no body.
     */
    @POST("api/v3/communities/{communityId}/join")
    fun joinCommunity(@Path("communityId") communityId: String): Single<CommunityListQueryDto>

    /**
     * Leaving is a DELETE on the community's leave path, also with no body.
     */
    @DELETE("api/v3/communities/{communityId}/leave")
    fun leaveCommunity(@Path("communityId") communityId: String): Single<CommunityListQueryDto>

    /**
     * The users to add go in a CommunityUsersRequest body.
     */
    @POST("api/v3/communities/{communityId}/users")
    fun addUsers(
        @Path("communityId") communityId: String,
        @Body request: CommunityUsersRequest
    ): Single<CommunityListQueryDto>

    /**
     * The users to remove go as repeated userIds[] query keys. encoded is not set, so Retrofit
     * escapes each id.
     */
    @DELETE("api/v3/communities/{communityId}/users")
    fun removeUsers(
        @Path("communityId") communityId: String,
        @Query("userIds[]") userIds: List<String>
    ): Single<CommunityListQueryDto>
}
