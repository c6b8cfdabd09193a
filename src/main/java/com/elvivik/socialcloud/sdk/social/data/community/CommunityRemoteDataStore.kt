/*
 * Sends community requests to the server through the CommunityApi from AmityHttpClient, and each
 * comes back as a Single of the list response. Fetching, creating and updating pass their
 * arguments straight through; the query path turns a key creator into request parameters.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryKeyCreator
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRequest
import io.reactivex.rxjava3.core.Single

internal class CommunityRemoteDataStore {

    /**
     * flatMap makes the call only once the API instance is emitted, so a failure to get it fails
     * the returned Single and sends no request.
     */
    fun getCommunityByIds(communityIds: List<String>): Single<CommunityListQueryDto> =
        AmityHttpClient.get(CommunityApi::class).flatMap {
            it.getCommunityByIds(communityIds)
        }

    fun createCommunity(request: CommunityRequest): Single<CommunityListQueryDto> =
        AmityHttpClient.get(CommunityApi::class).flatMap { it.createCommunity(request) }

    fun updateCommunity(communityId: String, request: CommunityRequest): Single<CommunityListQueryDto> =
        AmityHttpClient.get(CommunityApi::class).flatMap { it.updateCommunity(communityId, request) }

    /**
     * An empty keyword or category is not sent.
     */
    fun queryCommunities(
        query: CommunityQueryKeyCreator,
        search: Boolean,
        options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> = AmityHttpClient.get(CommunityApi::class).flatMap {
        with(query) {
            // ifEmpty maps an empty string to null: keyword "" becomes null, while "chess" is sent
            // as is.
            val keyword = keyword.ifEmpty { null }
            val categoryId = categoryId.ifEmpty { null }
            // Search and query take the same arguments in the same order and differ only in the
            // endpoint called.
            if (search) {
                it.searchCommunities(
                    keyword, categoryId, filter.apiKey, sortBy.apiKey, isDeleted,
                    includeDiscoverablePrivateCommunity, tags, options.limit, options.token
                )
            } else {
                it.queryCommunities(
                    keyword, categoryId, filter.apiKey, sortBy.apiKey, isDeleted,
                    includeDiscoverablePrivateCommunity, tags, options.limit, options.token
                )
            }
        }
    }
}
