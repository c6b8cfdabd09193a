package com.elvivik.socialcloud.sdk.social.data.post.pin

import com.syvavia.ekosdk.internal.api.dto.PinnedPostQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for pinned posts. Each answer is every pin of its target at once, with the
 * posts they point at.
 */
internal interface PinApi {

    @GET("api/v1/pinned-posts/communities/{communityId}")
    fun getPinnedPosts(
        @Path("communityId") communityId: String,
        @Query("placement") placement: String? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("includeMixedStructure") includeMixedStructure: Boolean? = null
    ): Single<PinnedPostQueryDto>

    @GET("api/v1/pinned-posts/global")
    fun getGlobalPinnedPosts(
        @Query("includeMixedStructure") includeMixedStructure: Boolean? = null
    ): Single<PinnedPostQueryDto>
}
