/*
 * Pages a community's member list from the server and persists each page, like the dynamic
 * mediator but without publishing members itself. Page requests go to the remote data store, and
 * persistResponse saves each CommunityListQueryDto. convertResponseToQueryToken turns each
 * response into the token for the next or previous page. The constructor's parameters are shared
 * by the key creator given to the base, both page requests and the token.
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
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * excludingRoles is not sent to the server; it only feeds the key creator's local filter.
 */
class CommunityMemberQueryMediator(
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
        // The stream emits nothing and completes at once, so this mediator supplies no member
        // stream of its own, unlike the dynamic mediator's repository publisher.
        return Flowable.empty()
    }

    override fun getFirstPageRequest(pageSize: Int): Single<CommunityListQueryDto> {
        val options = QueryOptionsRequestParams(limit = pageSize)
        // The first page sends only a limit, alongside the membership filter values, sortBy's API
        // key and a possibly null isDeleted.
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
        // Follow-up pages pass the token with no limit and otherwise repeat the first-page
        // arguments, so the server resumes the same query.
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
        // The key creator is rebuilt with the constructor values, so it carries the same fields as
        // the one given to the base. Null paging links pass through as null. A member without a
        // userId maps to "", and a missing member list maps to an empty list.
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
