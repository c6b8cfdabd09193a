/*
 * Holds a user's membership in one community as read-only values filled from JSON, plus a key
 * built from both ids.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.google.gson.JsonObject

import org.joda.time.DateTime

class EkoCommunityMembershipDto : EkoObjectDto() {
    val communityId: String? = null
    val channelId: String? = null
    val displayName: String? = null
    val userId: String? = null
    val lastActivity: DateTime? = null
    val communityMembership: String? = null
    val metadata: JsonObject? = null
    val isBanned: Boolean? = null
    val roles: AmityRoles? = null
    val permissions: AmityPermissions? = null
    val lastJoin: DateTime? = null

    /**
     * Joins the two ids with no separator, e.g. "c1" and "u9" give "c1u9"; a missing id adds
     * nothing.
     */
    val id: String
        get() = (communityId ?: "") + (userId ?: "")
}
