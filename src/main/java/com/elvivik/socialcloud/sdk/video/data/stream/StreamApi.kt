/*
 * Declares the single stream-listing request as a Retrofit GET. Retrofit drops a null query value
 * and repeats a list parameter's key once per element. Because every filter defaults to null,
 * callers send only the filters they set.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface StreamApi {

    @GET("api/v3/video-streaming")
    fun queryStreams(
        @Query("categoryIds[]") categoryIds: List<String>? = null,
        @Query("statuses[]") statuses: List<String>? = null,
        @Query("isDeleted") isDeleted: Boolean? = null,
        @Query("query") query: String? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<EkoStreamQueryDto>
}
