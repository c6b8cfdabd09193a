package com.elvivik.socialcloud.sdk.model.core.follow

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

/**
 * The relation of sourceUser towards targetUser; a user is null while it is not stored.
 */
data class AmityFollowRelationship(
    val sourceUserId: String,
    val targetUserId: String,
    val status: AmityFollowStatus,
    val sourceUser: AmityUser?,
    val targetUser: AmityUser?
)
