/*
 * Serves community members as a paged list, as a stream of newly stored members for a query, and
 * through join, leave, add and remove calls. The list pairs a mediator that fetches and stores
 * server pages with a local paging source that reads them. Each membership change sends its
 * request and writes the whole answer through CommunityQueryPersister, so users, memberships and
 * communities are updated together.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberDynamicQueryMediator
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberQueryMediator
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberSearchMediator
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class CommunityMembershipRepository {

    /**
     * A keyword makes it a search. Otherwise, where the newest members come first, members stored
     * while the query is shown join it at the top; in other orders the list is the server's pages.
     */
    fun getCommunityMembershipPagingData(
        communityId: String,
        roles: AmityRoles,
        memberships: List<AmityCommunityMembership>,
        isDeleted: Boolean?,
        sortBy: AmityCommunityMembershipSortOption,
        excludingRoles: List<String>,
        keyword: String?
    ): Flowable<PagingData<AmityCommunityMember>> {
        // The branches are checked in order, so any keyword picks the search mediator even when
        // the sort is LAST_JOIN or LAST_CREATED; keyword "" is not null and still searches.
        val mediator = when {
            keyword != null ->
                CommunityMemberSearchMediator(communityId, roles, memberships, sortBy, keyword, isDeleted, excludingRoles)
            sortBy == AmityCommunityMembershipSortOption.LAST_JOIN || sortBy == AmityCommunityMembershipSortOption.LAST_CREATED ->
                CommunityMemberDynamicQueryMediator(communityId, roles, memberships, isDeleted, sortBy, excludingRoles)
            else -> CommunityMemberQueryMediator(communityId, roles, memberships, isDeleted, sortBy, excludingRoles)
        }
        // The mediator is built first because the paging source needs its key creator and nonce;
        // the lambda reads both from that same mediator, so the local source is keyed the same
        // way.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            mediator,
            {
                CommunityMembershipLocalDataStore()
                    .getMemberPagingSource(mediator.dynamicQueryStreamKeyCreator, mediator.nonce)
            },
            CommunityMemberModelMapper()
        ).create().toRx3()
    }

    /**
     * Maps each membership the local store emits into a member; the membership options are passed
     * on as their value strings.
     */
    fun getLatestCommunityMember(
        communityId: String,
        roles: AmityRoles,
        memberships: List<AmityCommunityMembership>,
        keyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        excludingRoles: List<String>
    ): Flowable<AmityCommunityMember> {
        return CommunityMembershipLocalDataStore()
            .getLatestMembership(communityId, roles, memberships.map { it.value }, keyCreator, nonce, excludingRoles)
            .map { CommunityMemberModelMapper().map(it) }
    }

    fun joinCommunity(communityId: String): Completable =
        persist(CommunityMembershipRemoteDataStore().joinCommunity(communityId))

    fun leaveCommunity(communityId: String): Completable =
        persist(CommunityMembershipRemoteDataStore().leaveCommunity(communityId))

    fun addMembers(communityId: String, userIds: List<String>): Completable =
        persist(CommunityMembershipRemoteDataStore().addUsers(communityId, userIds))

    fun removeMembers(communityId: String, userIds: List<String>): Completable =
        persist(CommunityMembershipRemoteDataStore().removeUsers(communityId, userIds))

    /**
     * Turns the server answer into a Completable that completes only after every list in it is
     * stored; a failed request or save fails it.
     */
    private fun persist(response: Single<CommunityListQueryDto>): Completable =
        response.flatMapCompletable { CommunityQueryPersister().persist(it) }

    private companion object {
        /**
         * Page size given to PagingConfig for each member list.
         */
        const val DEFAULT_PAGE_SIZE = 20
    }
}
