/*
 * Makes the community membership calls to the server through CommunityApi, each as a Single of the
 * community list response: listing or searching members, joining, leaving, and adding or removing
 * users. Plain listing is a search without a keyword, so both use one endpoint.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.social.data.community.CommunityApi
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUsersRequest
import io.reactivex.rxjava3.core.Single

internal class CommunityMembershipRemoteDataStore {

    /**
     * Passes a null keyword to searchCommunityUsers; its membership and role lists are non-null,
     * so they are always passed on.
     */
    fun queryCommunityUsers(
        communityId: String,
        memberships: List<String>,
        roles: List<String>,
        sortBy: String,
        isDeleted: Boolean?,
        queryOptions: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> =
        searchCommunityUsers(communityId, null, memberships, roles, sortBy, isDeleted, queryOptions)

    /**
     * A null keyword, membership or role list is not sent.
     */
    fun searchCommunityUsers(
        communityId: String,
        keyword: String?,
        memberships: List<String>?,
        roles: List<String>?,
        sortBy: String,
        isDeleted: Boolean?,
        queryOptions: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> = AmityHttpClient.get(CommunityApi::class).flatMap {
        // The API takes memberships and roles before the keyword, unlike this method's parameter
        // order, so the arguments must stay in this order; limit and token come from the query
        // options.
        it.queryCommunityUsers(
            communityId, memberships, roles, keyword, sortBy, isDeleted, queryOptions.limit, queryOptions.token
        )
    }

    fun joinCommunity(communityId: String): Single<CommunityListQueryDto> =
        AmityHttpClient.get(CommunityApi::class).flatMap { it.joinCommunity(communityId) }

    fun leaveCommunity(communityId: String): Single<CommunityListQueryDto> =
        AmityHttpClient.get(CommunityApi::class).flatMap { it.leaveCommunity(communityId) }

    /**
     * Adding wraps the ids in a CommunityUsersRequest body, while removing passes the list to the
     * API directly.
     */
    fun addUsers(communityId: String, userIds: List<String>): Single<CommunityListQueryDto> =
        AmityHttpClient.get(CommunityApi::class).flatMap { it.addUsers(communityId, CommunityUsersRequest(userIds)) }

    fun removeUsers(communityId: String, userIds: List<String>): Single<CommunityListQueryDto> =
        AmityHttpClient.get(CommunityApi::class).flatMap { it.removeUsers(communityId, userIds) }
}
