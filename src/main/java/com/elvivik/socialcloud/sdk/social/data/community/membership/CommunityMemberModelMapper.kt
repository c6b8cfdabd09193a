/*
 * Builds the public community member from a stored membership row. A null channel id becomes an
 * empty string, a null ban flag becomes false, and missing role or permission lists become empty
 * ones.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import org.joda.time.DateTime

/**
 * The member with the stored user. Missing timestamps read as the epoch.
 */
internal class CommunityMemberModelMapper : ModelMapper<CommunityMembershipEntity, AmityCommunityMember>() {

    /**
     * Each call looks up the user with UserGetUseCase().execute, which returns the user directly,
     * so mapping a page makes one lookup per member. lastJoin is passed through and may stay null.
     */
    override fun map(entity: CommunityMembershipEntity): AmityCommunityMember = AmityCommunityMember(
        communityId = entity.communityId,
        userId = entity.userId,
        channelId = entity.channelId ?: "",
        isBanned = entity.isBanned == true,
        roles = AmityRoles(entity.roles ?: emptyList()),
        permissions = AmityPermissions(entity.permissions ?: emptyList()),
        lastJoin = entity.lastJoin,
        createdAt = entity.createdAt ?: DateTime(0),
        updatedAt = entity.updatedAt ?: DateTime(0),
        user = UserGetUseCase().execute(entity.userId)
    )
}
