/*
 * Turns the member query's parameters into a key map and into a SQL WHERE fragment over
 * community_membership, for use as a query-stream key and local filter.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class CommunityMemberQueryKeyCreator(
    private val communityId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityCommunityMembership>?,
    private val sortBy: AmityCommunityMembershipSortOption,
    private val isDeleted: Boolean?,
    private val excludingRoles: List<String>
) : DynamicQueryStreamKeyCreator {

    /**
     * No value here is null: a null filter list becomes an empty list, and isDeleted becomes the
     * string "true", "false" or "null".
     */
    override fun toMap(): Map<String, Any> = mapOf(
        "communityId" to communityId,
        "roles" to roles,
        "memberships" to (filters ?: emptyList()),
        "sortBy" to sortBy,
        "isDeleted" to (isDeleted?.toString() ?: "null"),
        "excludingRoles" to excludingRoles
    )

    override fun getFilterQuery(): String {
        // Only isDeleted == false adds a clause, which keeps members whose user row has isDeleted
        // = 0. Both null and true leave deleted users in.
        val isDeletedQuery =
            if (isDeleted == null || isDeleted == true) ""
            else " and community_membership.userId IN (SELECT userId from user where isDeleted = 0)"

        // Single quotes are doubled so the values stay inside their SQL string literals
        val escapedCommunityId = communityId.replace("'", "''")

        val excludingRolesQuery =
            if (excludingRoles.isEmpty()) ""
            else " and community_membership.userId NOT IN " + "(SELECT userId from community_role where communityId = '$escapedCommunityId' and roleName IN (${
                excludingRoles.joinToString(
                    separator = ","
                ) { "'${it.replace("'", "''")}'" }
            }))"

        // The community match always comes first, and each extra clause starts with " and ".
        // Roles, filters and sortBy play no part in the SQL. Example: id c1, isDeleted false and
        // excluding [o'k] give the community match, the user subquery, then roleName IN ('o''k').
        return "community_membership.communityId = '$escapedCommunityId'" + isDeletedQuery + excludingRolesQuery
    }
}
