package com.elvivik.socialcloud.sdk.social.domain.community.member

import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import org.joda.time.DateTime

internal class CommunityMemberGetUseCase {

    /**
     * Reads the cache only; null when the user's membership of the community is not stored.
     * Missing timestamps read as the epoch.
     */
    fun execute(communityId: String, userId: String): AmityCommunityMember? {
        return CommunityMembershipLocalDataStore().getMembership(communityId, userId)?.let {
            AmityCommunityMember(
                communityId = it.communityId,
                userId = it.userId,
                channelId = it.channelId ?: "",
                isBanned = it.isBanned == true,
                roles = AmityRoles(it.roles ?: emptyList()),
                permissions = AmityPermissions(it.permissions ?: emptyList()),
                lastJoin = it.lastJoin,
                createdAt = it.createdAt ?: DateTime(0),
                updatedAt = it.updatedAt ?: DateTime(0),
                user = UserGetUseCase().execute(it.userId)
            )
        }
    }
}
