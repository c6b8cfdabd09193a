/*
 * Copies each community DTO field by field into a CommunityEntity for the local database.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.entity.CommunityEntity

/**
 * Null entries, which event lists may hold, are left out.
 */
internal class CommunityEntityMapper : EntityMapper<EkoCommunityDto?, CommunityEntity>() {

    override fun map(list: List<EkoCommunityDto?>): List<CommunityEntity> =
        list.filterNotNull().map { dto ->
            CommunityEntity().apply {
                // The key columns communityId, mid and path become empty strings when they are
                // missing, so none of them holds null. An entry without an id is still kept, with
                // an empty id.
                communityId = dto.communityId ?: ""
                mid = dto.mid ?: ""
                path = dto.path ?: ""
                channelId = dto.channelId
                userId = dto.userId
                displayName = dto.displayName
                description = dto.description
                avatarFileId = dto.avatarFileId
                isOfficial = dto.isOfficial
                isPublic = dto.isPublic
                onlyAdminCanPost = dto.onlyAdminCanPost
                // Tags and category ids are copied into new lists, and a missing list becomes
                // empty rather than null.
                tags = dto.tags?.toList() ?: emptyList()
                metadata = dto.metadata
                postsCount = dto.postsCount
                membersCount = dto.membersCount
                isJoined = dto.isJoined
                isDeleted = dto.isDeleted
                needApprovalOnPostCreation = dto.needApprovalOnPostCreation
                allowCommentInStory = dto.allowCommentInStory
                editedAt = dto.editedAt
                isDiscoverable = dto.isDiscoverable
                requiresJoinApproval = dto.requiresJoinApproval
                // The DTO's type field is stored as communityType.
                communityType = dto.type
                categoryIds = dto.categoryIds?.toList() ?: emptyList()
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
}
