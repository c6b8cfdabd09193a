/*
 * Fetches one page of community categories from the server: it gets a CategoryApi client from
 * AmityHttpClient, then sends the sort option, the deleted filter and the limit and cursor token
 * from the paging parameters.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto
import io.reactivex.rxjava3.core.Single

internal class CategoryRemoteDataStore {

    fun queryCategories(
        categorySortOption: String,
        isDeleted: Boolean?,
        queryOptionsRequestParams: QueryOptionsRequestParams
    ): Single<EkoCommunityCategoryListDto> = AmityHttpClient.get(CategoryApi::class).flatMap {
        it.queryCategories(categorySortOption, isDeleted, queryOptionsRequestParams.limit, queryOptionsRequestParams.token)
    }
}
