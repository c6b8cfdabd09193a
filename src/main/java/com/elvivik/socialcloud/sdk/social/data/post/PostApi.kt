/*
 * Declares the Retrofit HTTP endpoints for creating, reading, searching, moderating and deleting
 * posts and for reading feeds, and each call returns an RxJava Single that emits one decoded
 * response or an error. Retrofit builds the implementation at runtime. Query parameters left null
 * are dropped from the URL, so the server applies its own defaults. A List query parameter adds
 * one name=value pair per element. Parameters marked encoded are sent without further
 * percent-encoding, so callers must pass values that are already URL-safe.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.dto.ForYouFeedResponseDto
import com.syvavia.ekosdk.internal.api.socket.request.CreatePostV4Request
import com.syvavia.ekosdk.internal.api.socket.request.FlagContentRequest
import com.syvavia.ekosdk.internal.api.socket.request.PostUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin default arguments let callers name only the filters they need; Retrofit itself never sees
 * the defaults, only the values passed at the call.
 */
interface PostApi {
    @POST("api/v4/posts")
    fun createPost(@Body request: CreatePostV4Request): Single<EkoPostQueryDto>

    /**
     * Pagination uses the bracketed names options[limit] and options[token], marked encoded so the
     * brackets stay literal; the token value is placed in the URL as given.
     */
    @GET("api/v5/posts")
    fun queryPosts(
        @Query("targetType")
        targetType: String? = null,
        @Query("targetId")
        targetId: String? = null,
        @Query("sortBy")
        sortBy: String? = null,
        @Query("isDeleted")
        isDeleted: Boolean? = null,
        @Query("feedType")
        feedType: List<String>? = null,
        @Query("dataTypes[]", encoded = true)
        dataTypes: List<String>? = null,
        @Query("tags[]", encoded = true)
        tags: List<String>? = null,
        @Query("matchingOnlyParentPost")
        matchingOnlyParentPost: Boolean? = null,
        @Query("includeMixedStructure")
        includeMixedStructure: Boolean? = null,
        @Query("options[limit]", encoded = true)
        limit: Int? = null,
        @Query("options[token]", encoded = true)
        token: String? = null
    ): Single<EkoPostQueryDto>

    /**
     * Search posts by target with optional hashtag filters.
     * Uses the flat query-param format: options[limit] and options[token].
     */
    @GET("api/v1/search/posts")
    fun searchPosts(
        @Query("targetType")
        targetType: String? = null,
        @Query("targetId")
        targetId: String? = null,
        @Query("hashtags[]")
        hashtags: List<String>? = null,
        @Query("sortBy")
        sortBy: String? = null,
        @Query("isDeleted")
        isDeleted: Boolean? = null,
        @Query("feedType")
        feedType: List<String>? = null,
        @Query("dataTypes[]", encoded = true)
        dataTypes: List<String>? = null,
        @Query("matchingOnlyParentPost")
        matchingOnlyParentPost: Boolean? = null,
        @Query("includeMixedStructure")
        includeMixedStructure: Boolean? = null,
        @Query("options[limit]", encoded = true)
        limit: Int? = null,
        @Query("options[token]", encoded = true)
        token: String? = null
    ): Single<EkoPostQueryDto>

    @GET("api/v3/posts/{postId}")
    fun getPost(
        @Path("postId")
        postId: String? = null
    ): Single<EkoPostQueryDto>

    /**
     * postIds has no encoded flag, so Retrofit percent-encodes the name and each ID; for example
     * ["a","b"] yields two postIds[] pairs with the brackets encoded.
     */
    @GET("api/v3/posts/list")
    fun getPostByIds(
        @Query("postIds[]")
        postIds: List<String>
    ): Single<EkoPostQueryDto>

    /**
     * The response is returned as a raw JsonObject, so the caller reads the flag field by name
     * rather than through a typed DTO.
     */
    @GET("api/v3/posts/{postId}/isflagbyme")
    fun isFlaggedByMe(
        @Path("postId")
        postId: String? = null
    ): Single<JsonObject>

    /**
     * With permanent left null, no permanent parameter is sent and the server decides the kind of
     * deletion.
     */
    @DELETE("api/v4/posts/{postId}")
    fun deletePost(
        @Path("postId")
        postId: String? = null,
        @Query("permanent")
        permanent: Boolean? = null
    ): Single<EkoDeletionDto>

    /**
     * Shares its URL and verb with togglePinPost; here the converter serializes PostUpdateRequest
     * into the body.
     */
    @PUT("api/v4/posts/{postId}")
    fun updatePost(
        @Path("postId")
        postId: String? = null,
        @Body request: PostUpdateRequest? = null
    ): Single<EkoPostQueryDto>

    /**
     * The RequestBody is sent unchanged, so the caller sets both its content type and its bytes.
     */
    @PUT("api/v4/posts/{postId}")
    fun togglePinPost(
        @Path("postId")
        postId: String? = null,
        @Body body: RequestBody? = null
    ): Single<EkoPostQueryDto>

    /**
     * The FlagContentRequest body is non-null and is always serialized, unlike the optional bodies
     * of the PUT calls.
     */
    @POST("api/v3/posts/{postId}/flag")
    fun flagPost(
        @Path("postId")
        postId: String? = null,
        @Body request: FlagContentRequest
    ): Single<EkoPostQueryDto>

    @DELETE("api/v3/posts/{postId}/unflag")
    fun unflagPost(
        @Path("postId")
        postId: String? = null
    ): Single<EkoPostQueryDto>

    @POST("api/v3/posts/{postId}/approve")
    fun approvePost(
        @Path("postId")
        postId: String? = null
    ): Single<EkoPostQueryDto>

    @POST("api/v3/posts/{postId}/decline")
    fun declinePost(
        @Path("postId")
        postId: String? = null
    ): Single<EkoPostQueryDto>

    /**
     * This feed uses plain limit and token names instead of options[...], so arguments must be
     * mapped to these names when paging it.
     */
    @GET("api/v4/me/global-feeds")
    fun globalFeedV4(
        @Query("dataTypes[]", encoded = true)
        dataTypes: List<String>? = null,
        @Query("includeMixedStructure")
        includeMixedStructure: Boolean? = null,
        @Query("resolveParent")
        resolveParent: Boolean? = null,
        @Query("limit")
        limit: Int? = null,
        @Query("token")
        token: String? = null
    ): Single<EkoPostQueryDto>

    /**
     * Compared with globalFeedV4 it takes no dataTypes or resolveParent filters.
     */
    @GET("api/v5/me/global-feeds")
    fun globalFeedV5(
        @Query("includeMixedStructure")
        includeMixedStructure: Boolean? = null,
        @Query("limit")
        limit: Int? = null,
        @Query("token")
        token: String? = null
    ): Single<EkoPostQueryDto>

    /**
     * Fetches the "For You" feed.
     */
    @GET("api/v1/feeds/for-you")
    fun forYouFeed(
        @Query("options[limit]", encoded = true)
        limit: Int = 20,
        @Query("options[token]", encoded = true)
        token: String? = null,
        @Query("dataTypes[]", encoded = true)
        dataTypes: List<String>? = null,
    ): Single<ForYouFeedResponseDto>

    /**
     * targetTypes is required, but an empty list adds no targetTypes[] pair at all.
     */
    @GET("api/v1/rooms/lives")
    fun getLiveRoomPosts(
        @Query("targetTypes[]", encoded = true)
        targetTypes: List<String>,
        @Query("targetIds[]", encoded = true)
        targetIds: List<String>? = null,
        @Query("options[limit]", encoded = true)
        limit: Int? = null,
        @Query("sortBy")
        sortBy: String? = null
    ): Single<EkoPostQueryDto>

    /**
     * Semantic search posts. Uses the flat query-param format: options[limit] and options[token].
     */
    @GET("api/v1/semantic-search/posts")
    fun semanticSearchPosts(
        @Query("query") query: String,
        @Query("targetType") targetType: String? = null,
        @Query("targetId") targetId: String? = null,
        @Query("dataTypes[]", encoded = true) dataTypes: List<String>? = null,
        @Query("matchingOnlyParentPost") matchingOnlyParentPost: Boolean,
        @Query("includeMixedStructure") includeMixedStructure: Boolean? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null,
    ): Single<EkoPostQueryDto>

    /**
     * Here dataTypes[] and includePostedFeed[] lack the encoded flag, so Retrofit percent-encodes
     * their names; the Kotlin parameter feedSources maps to the includePostedFeed[] key.
     */
    @GET("api/v4/user-feeds/{userId}")
    fun getUserFeed(
        @Path("userId")
        userId: String? = null,
        @Query("sortBy")
        sortBy: String? = null,
        @Query("isDeleted")
        isDeleted: Boolean? = null,
        @Query("includePostedFeed[]")
        feedSources: List<String>? = null,
        @Query("dataTypes[]")
        dataTypes: List<String>? = null,
        @Query("matchingOnlyParentPost")
        matchingOnlyParentPost: Boolean? = null,
        @Query("includeMixedStructure")
        includeMixedStructure: Boolean? = null,
        @Query("options[limit]", encoded = true)
        limit: Int? = null,
        @Query("options[token]", encoded = true)
        token: String? = null
    ): Single<EkoPostQueryDto>
}
