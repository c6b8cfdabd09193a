/*
 * Builds the identity and local database filter for one community member search. toMap gives the
 * values that identify the query, and getFilterQuery gives the SQL condition used to pick matching
 * rows from the community_membership table. Only communityId, isDeleted and excludingRoles shape
 * the SQL; the other arguments appear only in the map.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

internal class CommunityMemberSearchKeyCreator(private val communityId: String,
                                               private val roles: AmityRoles,
                                               private val filters: List<AmityCommunityMembership>?,
                                               private val sortBy: AmityCommunityMembershipSortOption,
                                               private val keyword: String?,
                                               private val isDeleted: Boolean?,
                                               private val excludingRoles: List<String>
) : DynamicQueryStreamKeyCreator {
    /**
     * Null inputs are replaced so every value is non-null, as Map<String, Any> requires: filters
     * become an empty list, keyword an empty string, and isDeleted its string form or the text
     * null.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "communityId" to communityId,
            "roles" to roles,
            "memberships" to (filters ?: emptyList()),
            "sortBy" to sortBy,
            "search" to (keyword ?: ""),
            "isDeleted" to (isDeleted?.toString() ?: "null"),
            "excludingRoles" to excludingRoles)
    }

    override fun getFilterQuery(): String {
        // Quotes are doubled so values cannot break out of the SQL string literals
        val escapedCommunityId = communityId.replace("'", "''")

        // Only an explicit false adds this clause, keeping users whose user row has isDeleted = 0;
        // null or true adds nothing, so deleted users stay in.
        val isDeletedFilter = if (isDeleted != null && !isDeleted) {
            " and community_membership.userId IN (SELECT userId from user where isDeleted = 0)"
        } else {
            ""
        }

        // Each role is quoted and has its quotes doubled, so ["mod", "o'x"] becomes IN
        // ('mod','o''x').
        val excludingRolesFilter = if (excludingRoles.isEmpty()) {
            ""
        } else {
            " and community_membership.userId NOT IN (SELECT userId from community_role where communityId = '$escapedCommunityId'" +
                    " and roleName IN (${excludingRoles.joinToString(",") { "'${it.replace("'", "''")}'" }}))"
        }

        // Each optional clause starts with " and ", so they append directly after the community
        // condition.
        return "community_membership.communityId = '$escapedCommunityId'${isDeletedFilter}$excludingRolesFilter"
    }
}
