/*
 * Pages a community's members through CommunityMembershipRepository, passing every query option on
 * unchanged except the filter.
 */
package com.elvivik.socialcloud.sdk.social.domain.community.member

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * The members of a community, searched by display name when a keyword is given.
 */
internal class CommunityMembershipPagingDataUseCase {

    fun execute(
        communityId: String,
        roles: AmityRoles,
        filter: AmityCommunityMembershipFilter,
        isDeleted: Boolean?,
        sortBy: AmityCommunityMembershipSortOption,
        excludingRoles: List<String>,
        keyword: String? = null
    ): Flowable<PagingData<AmityCommunityMember>> {
        // Only the filter's memberships value reaches the repository, not the filter object
        // itself. The keyword stays null, so there is no name search, unless a caller passes one;
        // roles, excludingRoles and isDeleted go through as given.
        return CommunityMembershipRepository().getCommunityMembershipPagingData(
            communityId, roles, filter.memberships, isDeleted, sortBy, excludingRoles, keyword
        )
    }
}
