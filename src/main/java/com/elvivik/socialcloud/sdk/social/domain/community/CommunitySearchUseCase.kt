/*
 * Forwards community search arguments unchanged to a new CommunityRepository's search paging call
 * and returns its flow of paged communities. Apart from the repository method, the signature
 * matches the query use case.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository

import io.reactivex.rxjava3.core.Flowable

internal class CommunitySearchUseCase {

    fun execute(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?,
        includeDiscoverablePrivateCommunity: Boolean,
        tags: List<String>? = null
    ): Flowable<PagingData<AmityCommunity>> {
        // Arguments are positional, so their order must match searchCommunityPagingData; tags
        // stays null unless given.
        return CommunityRepository().searchCommunityPagingData(
            keyword, categoryId, filter, sortBy, isDeleted, includeDiscoverablePrivateCommunity, tags
        )
    }
}
