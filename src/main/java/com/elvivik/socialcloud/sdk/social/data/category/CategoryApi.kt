/*
 * A Retrofit declaration of the community-category list endpoint, which returns one page of
 * results as a Single.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The options[...] parameters are marked encoded, so Retrofit sends their names and values as
 * written, without percent-encoding.
 */
internal interface CategoryApi {

    /**
     * A null argument is left out of the URL.
     */
    @GET("api/v3/community-categories")
    fun queryCategories(
        @Query("sortBy") sortBy: String,
        @Query("isDeleted") isDeleted: Boolean?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoCommunityCategoryListDto>
}
