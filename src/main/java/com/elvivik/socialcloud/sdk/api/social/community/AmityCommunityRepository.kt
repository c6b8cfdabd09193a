/*
 * Public entry points for communities, their members and categories. Creating and updating return
 * builders that the caller finishes and submits. Queries return paged flowables, while joins,
 * leaves and member changes return Completables. Each method passes its arguments straight on, so
 * the defaults set here are what the use cases receive when the caller omits them.
 */
package com.elvivik.socialcloud.sdk.api.social.community

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.api.social.community.create.AmityCommunityCreator
import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.api.social.community.update.AmityCommunityUpdate
import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipQuery
import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.domain.category.CategoryPagingDataUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityQueryUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.CommunitySearchUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityJoinUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityLeaveUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityMemberAddUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityMemberRemoveUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityMembershipPagingDataUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * Communities, their members and their categories. Each call creates a fresh use case or builder,
 * so this repository holds no state between calls.
 */
class AmityCommunityRepository {

    /**
     * Leaving either flag out passes null to the builder rather than false.
     */
    fun createCommunity(
        displayName: String,
        isDiscoverable: Boolean? = null,
        requiresJoinApproval: Boolean? = null
    ): AmityCommunityCreator.Builder {
        return AmityCommunityCreator.Builder(displayName, isDiscoverable, requiresJoinApproval)
    }

    fun updateCommunity(communityId: String): AmityCommunityUpdate.Builder {
        return AmityCommunityUpdate.Builder(communityId)
    }

    /**
     * An empty keyword or category filters nothing.
     */
    fun getCommunities(
        keyword: String = "",
        categoryId: String = "",
        filter: AmityCommunityFilter = AmityCommunityFilter.ALL,
        sortBy: AmityCommunitySortOption = AmityCommunitySortOption.LAST_CREATED,
        isDeleted: Boolean? = null,
        includeDiscoverablePrivateCommunity: Boolean = false,
        tags: List<String>? = null
    ): Flowable<PagingData<AmityCommunity>> {
        return CommunityQueryUseCase().execute(
            keyword, categoryId, filter, sortBy, isDeleted, includeDiscoverablePrivateCommunity, tags
        )
    }

    /**
     * Unlike getCommunities, the keyword has no default, and omitting sortBy orders by
     * DISPLAY_NAME rather than LAST_CREATED.
     */
    fun searchCommunities(
        keyword: String,
        categoryId: String = "",
        filter: AmityCommunityFilter = AmityCommunityFilter.ALL,
        sortBy: AmityCommunitySortOption = AmityCommunitySortOption.DISPLAY_NAME,
        isDeleted: Boolean? = null,
        includeDiscoverablePrivateCommunity: Boolean = false,
        tags: List<String>? = null
    ): Flowable<PagingData<AmityCommunity>> {
        // Receives the same argument order as the query use case, so the two differ only in which
        // use case runs.
        return CommunitySearchUseCase().execute(
            keyword, categoryId, filter, sortBy, isDeleted, includeDiscoverablePrivateCommunity, tags
        )
    }

    /**
     * Joins at once, or asks to join where the community requires approval.
     */
    fun joinCommunity(communityId: String): Completable {
        return CommunityJoinUseCase().execute(communityId)
    }

    fun leaveCommunity(communityId: String): Completable {
        return CommunityLeaveUseCase().execute(communityId)
    }

    /**
     * Returns a builder, not results; members are listed only once the caller builds and queries
     * it.
     */
    fun getMembers(communityId: String): AmityCommunityMembershipQuery.Builder {
        return AmityCommunityMembershipQuery.Builder(communityId)
    }

    /**
     * Members whose display name holds the keyword.
     */
    fun searchMembers(
        communityId: String,
        keyword: String,
        filter: AmityCommunityMembershipFilter = AmityCommunityMembershipFilter.MEMBER,
        roles: List<String> = emptyList(),
        sortBy: AmityCommunityMembershipSortOption = AmityCommunityMembershipSortOption.DISPLAY_NAME
    ): Flowable<PagingData<AmityCommunityMember>> {
        // Passes null as the fourth argument and an empty list as the sixth. Only the keyword,
        // roles, filter and sort come from the caller, with the roles wrapped into AmityRoles.
        return CommunityMembershipPagingDataUseCase().execute(
            communityId, AmityRoles(roles), filter, null, sortBy, emptyList(), keyword
        )
    }

    /**
     * All user ids go to the use case in one call.
     */
    fun addMembers(communityId: String, userIds: List<String>): Completable {
        return CommunityMemberAddUseCase().execute(communityId, userIds)
    }

    fun removeMembers(communityId: String, userIds: List<String>): Completable {
        return CommunityMemberRemoveUseCase().execute(communityId, userIds)
    }

    /**
     * Categories default to sorting by name, and isDeleted defaults to null, which is passed on as
     * null.
     */
    fun getCategories(
        sortBy: AmityCommunityCategorySortOption = AmityCommunityCategorySortOption.NAME,
        isDeleted: Boolean? = null
    ): Flowable<PagingData<AmityCommunityCategory>> {
        return CategoryPagingDataUseCase().execute(sortBy, isDeleted)
    }
}
