/*
 * Pages through a community's member list from the server and streams matching members from local
 * storage. The constructor's query parameters feed three places: the key creator handed to the
 * base mediator, the remote query on each page request, and the repository publisher. The
 * publisher is built on the base's key creator and nonce. Each page request returns a
 * CommunityListQueryDto, which persistResponse saves and convertResponseToQueryToken turns into a
 * token for the next or previous page.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * excludingRoles is never sent in the remote query. It only shapes the key creator's local SQL
 * filter and the repository call in provideReactorPublisher.
 */
class CommunityMemberDynamicQueryMediator(
    private val communityId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityCommunityMembership>,
    private val isDeleted: Boolean?,
    private val sortBy: AmityCommunityMembershipSortOption,
    private val excludingRoles: List<String>
) : DynamicQueryStreamMediator<CommunityMembershipEntity, CommunityListQueryDto, AmityCommunityMember>(
    AmityNonce.COMMUNITY_MEMBERSHIP,
    CommunityMemberQueryKeyCreator(
        communityId = communityId,
        roles = roles,
        filters = filters,
        sortBy = sortBy,
        isDeleted = isDeleted,
        excludingRoles = excludingRoles
    )
) {

    override fun forceRefresh(): Boolean = true

    override fun provideReactorPublisher(): Flowable<AmityCommunityMember> {
        // A new repository is created on each call. It is given the base mediator's own key
        // creator and nonce, so the stream is keyed by the same parameters as the key creator
        // built in the constructor.
        return CommunityMembershipRepository().getLatestCommunityMember(
            communityId = communityId,
            roles = roles,
            memberships = filters, keyCreator = dynamicQueryStreamKeyCreator, nonce = nonce, excludingRoles = excludingRoles
        ).toRx2()
    }

    override fun getFirstPageRequest(pageSize: Int): Single<CommunityListQueryDto> {
        val options = QueryOptionsRequestParams(limit = pageSize)
        // The first page carries only a limit. Membership filters are sent as their raw values,
        // sortBy as its API key, and isDeleted may be null.
        return CommunityMembershipRemoteDataStore().queryCommunityUsers(
            communityId = communityId,
            memberships = filters.map { it.value },
            roles = roles,
            sortBy = sortBy.apiKey,
            isDeleted = isDeleted,
            queryOptions = options
        ).toRx2()
    }

    override fun getFetchByTokenRequest(token: String): Single<CommunityListQueryDto> {
        // Later pages send the token alone with no limit. Every other argument matches the
        // first-page request, so the server continues the same query.
        val options = QueryOptionsRequestParams(token = token)
        return CommunityMembershipRemoteDataStore().queryCommunityUsers(
            communityId = communityId,
            memberships = filters.map { it.value },
            roles = roles,
            sortBy = sortBy.apiKey,
            isDeleted = isDeleted,
            queryOptions = options
        ).toRx2()
    }

    override fun persistResponse(dto: CommunityListQueryDto): Completable {
        return CommunityQueryPersister().persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: CommunityListQueryDto): QueryStreamQueryToken {
        // The key creator is rebuilt from the constructor values, so its fields match the one
        // given to the base. Missing paging links stay null, a member with no userId contributes
        // an empty string, and a response with no communityUsers gives an empty list; for example,
        // users [u1, null] become ["u1", ""].
        return QueryStreamQueryToken(
            CommunityMemberQueryKeyCreator(
                communityId = communityId,
                roles = roles,
                filters = filters,
                sortBy = sortBy,
                isDeleted = isDeleted,
                excludingRoles = excludingRoles
            ),
            dto.paging?.next,
            dto.paging?.previous,
            dto.communityUsers?.map { it.userId ?: "" } ?: emptyList()
        )
    }
}
