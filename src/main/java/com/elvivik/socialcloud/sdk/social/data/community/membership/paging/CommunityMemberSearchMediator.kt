/*
 * Loads pages of community member search results from the remote API and stores them locally for
 * the dynamic query stream base class. The first page is requested by page size and later pages by
 * a paging token, both through one request builder. Each response is saved through
 * CommunityQueryPersister and turned into a query token holding the next and previous cursors and
 * the returned user ids. The token's key is built from the same arguments as the key given to the
 * base class, so both refer to the same query.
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

internal class CommunityMemberSearchMediator(
    private val communityId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityCommunityMembership>?,
    private val sortBy: AmityCommunityMembershipSortOption,
    private val keyword: String?,
    private val isDeleted: Boolean?,
    private val excludingRoles: List<String>
) : DynamicQueryStreamMediator<CommunityMembershipEntity, CommunityListQueryDto, AmityCommunityMember>(
    AmityNonce.COMMUNITY_MEMBERSHIP_SEARCH,
    CommunityMemberSearchKeyCreator(communityId, roles, filters, sortBy, keyword, isDeleted, excludingRoles)
) {


    override fun forceRefresh(): Boolean {
        return true
    }

    /**
     * No live update stream is supplied; the returned Flowable completes at once without items.
     */
    override fun provideReactorPublisher(): Flowable<AmityCommunityMember> {
        return Flowable.empty()
    }

    /**
     * The first page sends only a limit and no token.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<CommunityListQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * Later pages send only the token, with the limit left null.
     */
    override fun getFetchByTokenRequest(token: String): Single<CommunityListQueryDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: CommunityListQueryDto): Completable {
        return CommunityQueryPersister().persist(dto).toRx2()
    }

    /**
     * Null paging leaves both cursors null, a null member list gives an empty id list, and a
     * member with a null userId adds an empty string.
     */
    override fun convertResponseToQueryToken(dto: CommunityListQueryDto): QueryStreamQueryToken {
        val keyCreator = CommunityMemberSearchKeyCreator(communityId, roles, filters, sortBy, keyword, isDeleted, excludingRoles)
        return QueryStreamQueryToken(keyCreator, dto.paging?.next, dto.paging?.previous, dto.communityUsers?.map {
            it.userId ?: ""
        } ?: emptyList())
    }

    /**
     * An empty roles value is sent as null, so no role filter is requested; membership filters are
     * sent as their value fields and the sort option as its apiKey, while keyword and isDeleted
     * pass through unchanged.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<CommunityListQueryDto> {
        val remoteDataStore = CommunityMembershipRemoteDataStore()
        val roleList = roles.ifEmpty { null }
        val membershipList = filters?.map { it.value }
        return remoteDataStore.searchCommunityUsers(communityId, keyword, membershipList, roleList, sortBy.apiKey, isDeleted, QueryOptionsRequestParams(limit, token))
            .toRx2()
    }
}
