/*
 * Collects the settings for a new community and creates it through CreateCommunityUseCase. The
 * constructor is private, so callers fill the nested Builder and call build(). Calling create()
 * then sends the values and returns the new community as a Single. The display name,
 * discoverability and join-approval flags can only be given to the Builder constructor. Every
 * other value has its own chained setter.
 */
package com.elvivik.socialcloud.sdk.api.social.community.create

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityPostSettings
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.social.domain.community.CreateCommunityUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class AmityCommunityCreator private constructor(private var displayName: String, private var description: String? = null, private var isPublic: Boolean? = false, private var categoryIds: List<String>? = null, private var metadata: JsonObject? = null, private var userIds: List<String>? = null, private var avatarFileId: String? = null, private var needApprovalOnPostCreation: Boolean? = null, private var onlyAdminCanPost: Boolean? = null, private var storySettings: AmityCommunityStorySettings? = null, private var isDiscoverable: Boolean? = null, private var requiresJoinApproval: Boolean? = null, private var tags: List<String>? = null) {

    fun create(): Single<AmityCommunity> {
        // The use case takes categoryIds before isPublic, which differs from the constructor
        // order, so both lists must be checked whenever a parameter is added.
        return CreateCommunityUseCase().execute(displayName, description, categoryIds, isPublic, metadata, userIds, avatarFileId, needApprovalOnPostCreation, onlyAdminCanPost, storySettings, isDiscoverable, requiresJoinApproval, tags)
    }

    /**
     * isDiscoverable and requiresJoinApproval have no setters and can only be given here, and they
     * stay null when left out.
     */
    class Builder(private val displayName: String, private val isDiscoverable: Boolean? = null, private val requiresJoinApproval: Boolean? = null) {

        private var description: String? = null
        /**
         * Unlike the other optional fields, isPublic starts as false rather than null, so a
         * community is sent as not public unless isPublic(true) is called.
         */
        private var isPublic: Boolean? = false
        private var categoryIds: List<String>? = null
        private var metadata: JsonObject? = null
        private var userIds: List<String>? = null
        private var avatarFileId: String? = null
        private var needApprovalOnPostCreation: Boolean? = null
        private var onlyAdminCanPost: Boolean? = null
        private var storySettings: AmityCommunityStorySettings? = null
        private var tags: List<String>? = null

        fun description(description: String): Builder {
            // A blank description is ignored, so the earlier value (or null) is kept. For example,
            // description("  ") leaves it unchanged.
            if (!description.isBlank()) this.description = description
            return this
        }

        fun isPublic(isPublic: Boolean): Builder {
            this.isPublic = isPublic
            return this
        }

        fun categoryIds(categoryIds: List<String>): Builder {
            this.categoryIds = categoryIds
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun userIds(userIds: List<String>): Builder {
            this.userIds = userIds
            return this
        }

        fun avatar(avatar: AmityImage): Builder {
            // Only the image's file id is kept, not the image object itself.
            this.avatarFileId = avatar.getFileId()
            return this
        }

        fun postSettings(postSettings: AmityCommunityPostSettings): Builder {
            // The settings object is split into two flags. A later call overwrites both flags.
            this.needApprovalOnPostCreation = postSettings.isPostReviewEnabled
            this.onlyAdminCanPost = postSettings.onlyAdminCanPost
            return this
        }

        fun storySettings(storySettings: AmityCommunityStorySettings): Builder {
            this.storySettings = storySettings
            return this
        }

        fun tags(tags: List<String>): Builder {
            this.tags = tags
            return this
        }

        fun build(): AmityCommunityCreator {
            // The values are passed in constructor order, with description and isPublic placed
            // before categoryIds.
            return AmityCommunityCreator(displayName, description, isPublic, categoryIds, metadata, userIds, avatarFileId, needApprovalOnPostCreation, onlyAdminCanPost, storySettings, isDiscoverable, requiresJoinApproval, tags)
        }
    }

}
