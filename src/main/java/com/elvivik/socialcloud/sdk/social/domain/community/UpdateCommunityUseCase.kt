/*
 * Updates an existing community by handing communityId and every other field, unchanged, to a new
 * CommunityRepository and returning its single result. Unlike creation, displayName may be null
 * and no member user ids are taken. The last three settings default to null when omitted.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

internal class UpdateCommunityUseCase {
    fun execute(
        communityId: String,
        displayName: String?,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?,
        storySettings: AmityCommunityStorySettings?,
        isDiscoverable: Boolean? = null,
        requiresJoinApproval: Boolean? = null,
        tags: List<String>? = null
    ): Single<AmityCommunity> {
        // The first ten arguments are positional and must follow updateCommunity's parameter
        // order; the three trailing optional settings are passed by name.
        return CommunityRepository().updateCommunity(
            communityId, displayName, description, categoryIds, isPublic, metadata,
            avatarFileId, needApprovalOnPostCreation, onlyAdminCanPost, storySettings,
            isDiscoverable = isDiscoverable, requiresJoinApproval = requiresJoinApproval, tags = tags
        )
    }
}
