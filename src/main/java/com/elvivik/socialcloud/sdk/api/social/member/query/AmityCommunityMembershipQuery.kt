/*
 * Builds and runs a paged query for the members of one community. The Builder starts from defaults
 * (member filter, oldest-created first, no role or deletion constraint, no excluded roles), and
 * its fluent setters override them. build() freezes those values into a query, and query() hands
 * them to CommunityMembershipPagingDataUseCase, which returns a Flowable of PagingData pages.
 */
package com.elvivik.socialcloud.sdk.api.social.member.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityMembershipPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * The public constructor requires every value and applies none of the Builder's defaults.
 */
class AmityCommunityMembershipQuery(
    private var communityId: String,
    private var roles: AmityRoles,
    private var filter: AmityCommunityMembershipFilter,
    private var isDeleted: Boolean?,
    private var sortBy: AmityCommunityMembershipSortOption,
    private var excludingRoles: List<String>
) {

    /**
     * A new use case is created on each call, so calling query() twice starts two independent
     * paged streams.
     */
    fun query(): Flowable<PagingData<AmityCommunityMember>> {
        return CommunityMembershipPagingDataUseCase().execute(
            communityId = this.communityId,
            roles = this.roles,
            filter = this.filter,
            isDeleted = this.isDeleted,
            sortBy = this.sortBy,
            excludingRoles = this.excludingRoles
        )
    }

    class Builder(
        private var communityId: String
    ) {
        private var isDeleted: Boolean? = null
        /**
         * These defaults apply whenever the matching setter is never called.
         */
        private var roles = AmityRoles()
        private var filter = AmityCommunityMembershipFilter.MEMBER
        private var sortBy = AmityCommunityMembershipSortOption.FIRST_CREATED
        private var excludingRoles: List<String> = emptyList()

        fun filter(filter: AmityCommunityMembershipFilter): Builder {
            this.filter = filter

            return this
        }

        /**
         * Replaces any earlier roles rather than adding to them.
         */
        fun roles(roles: List<String>): Builder {

            this.roles = AmityRoles(roles)

            return this
        }

        fun sortBy(sortBy: AmityCommunityMembershipSortOption): Builder {
            this.sortBy = sortBy

            return this
        }

        /**
         * true maps to null and false maps to false, so the builder never sends true. Because the
         * default is also null, includeDeleted(true) behaves the same as never calling it.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        fun excludingRoles(excludingRoles: List<String>): Builder {
            this.excludingRoles = excludingRoles
            return this
        }

        fun build(): AmityCommunityMembershipQuery {
            return AmityCommunityMembershipQuery(
                communityId,
                roles,
                filter,
                isDeleted,
                sortBy,
                excludingRoles
            )
        }
    }
}
