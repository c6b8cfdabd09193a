/*
 * Converts a stored community entity into the public community model field by field. Text the
 * server left out becomes an empty string, and the post and story settings are rebuilt from their
 * separate flags.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityPostSettings
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.syvavia.ekosdk.internal.entity.CommunityEntity

/**
 * A flag or count the server did not send reads as false or zero.
 */
internal class CommunityModelMapper : ModelMapper<CommunityEntity, AmityCommunity>() {

    /**
     * `== true` is what turns a null Boolean into false. For example, isJoined null gives false,
     * so a community with no stored joined state shows as not joined.
     */
    override fun map(entity: CommunityEntity): AmityCommunity = with(entity) {
        AmityCommunity(
            communityId = communityId,
            path = path,
            displayName = displayName ?: "",
            description = description ?: "",
            isPublic = isPublic == true,
            isDiscoverable = isDiscoverable == true,
            requiresJoinApproval = requiresJoinApproval == true,
            isJoined = isJoined == true,
            membersCount = membersCount ?: 0,
            categoryIds = categoryIds,
            tags = tags,
            metadata = metadata,
            avatarFileId = avatarFileId,
            postSettings = AmityCommunityPostSettings(needApprovalOnPostCreation == true, onlyAdminCanPost == true),
            storySettings = AmityCommunityStorySettings(allowCommentInStory == true),
            isDeleted = isDeleted == true
        )
    }
}
