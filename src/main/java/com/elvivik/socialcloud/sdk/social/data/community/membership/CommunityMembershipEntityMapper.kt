/*
 * Copies each membership in the server response into a new database entity, one entity per item,
 * in the same order.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

internal class CommunityMembershipEntityMapper :
    EntityMapper<EkoCommunityMembershipDto, CommunityMembershipEntity>() {

    override fun map(list: List<EkoCommunityMembershipDto>): List<CommunityMembershipEntity> =
        list.map { dto ->
            CommunityMembershipEntity().apply {
                id = dto.id
                // A missing user or community id becomes an empty string, for example a null
                // userId is stored as ""; the other fields keep their nulls.
                userId = dto.userId ?: ""
                communityId = dto.communityId ?: ""
                channelId = dto.channelId
                metadata = dto.metadata
                communityMembership = dto.communityMembership
                isBanned = dto.isBanned
                // toList turns the DTO's roles and permissions into Lists for the entity, and null
                // stays null when they are absent.
                roles = dto.roles?.toList()
                permissions = dto.permissions?.toList()
                lastJoin = dto.lastJoin
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
}
