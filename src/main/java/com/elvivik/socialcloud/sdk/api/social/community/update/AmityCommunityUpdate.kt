/*
 * Collects a partial community update and sends it in one use-case call. Builder creates the
 * update object and writes its nullable fields directly. build hands back that same object, so
 * update sends whatever has been set up to then. update passes communityId and every field to
 * UpdateCommunityUseCase, naming the last three arguments.
 */
package com.elvivik.socialcloud.sdk.api.social.community.update

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityPostSettings
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.social.domain.community.UpdateCommunityUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * Reachable only through Builder. A field not set there stays null and is not sent, so the
 * community keeps its value.
 */
class AmityCommunityUpdate private constructor(private val communityId: String) {

    private var displayName: String? = null
    private var description: String? = null
    private var isPublic: Boolean? = null
    private var categoryIds: List<String>? = null
    private var metadata: JsonObject? = null
    private var avatarFileId: String? = null
    private var needApprovalOnPostCreation: Boolean? = null
    private var onlyAdminCanPost: Boolean? = null
    private var storySettings: AmityCommunityStorySettings? = null
    private var isDiscoverable: Boolean? = null
    private var requiresJoinApproval: Boolean? = null
    private var tags: List<String>? = null

    /**
     * May be called more than once; each call sends the fields as they stand at that moment.
     */
    fun update(): Single<AmityCommunity> {
        return UpdateCommunityUseCase().execute(
            communityId, displayName, description, categoryIds, isPublic, metadata, avatarFileId,
            needApprovalOnPostCreation, onlyAdminCanPost, storySettings,
            isDiscoverable = isDiscoverable, requiresJoinApproval = requiresJoinApproval, tags = tags
        )
    }

    class Builder(communityId: String) {

        /**
         * The Builder owns the single update it returns. Setting a field after build still changes
         * the object already handed out.
         */
        private val update = AmityCommunityUpdate(communityId)

        fun displayName(displayName: String): Builder = apply { update.displayName = displayName }

        fun description(description: String): Builder = apply { update.description = description }

        fun isPublic(isPublic: Boolean): Builder = apply { update.isPublic = isPublic }

        fun categoryIds(categoryIds: List<String>): Builder = apply { update.categoryIds = categoryIds }

        fun metadata(metadata: JsonObject): Builder = apply { update.metadata = metadata }

        /**
         * Keeps only the image's file id, which update sends as avatarFileId.
         */
        fun avatar(avatar: AmityImage): Builder = apply { update.avatarFileId = avatar.getFileId() }

        /**
         * As for the creator, isPostReviewEnabled is sent as needApprovalOnPostCreation.
         */
        fun postSettings(postSettings: AmityCommunityPostSettings): Builder = apply {
            // Both post settings are set at once: settings with review on and admin-only off send
            // true and false.
            update.needApprovalOnPostCreation = postSettings.isPostReviewEnabled
            update.onlyAdminCanPost = postSettings.onlyAdminCanPost
        }

        fun storySettings(storySettings: AmityCommunityStorySettings): Builder = apply { update.storySettings = storySettings }

        fun isDiscoverable(isDiscoverable: Boolean): Builder = apply { update.isDiscoverable = isDiscoverable }

        fun requiresJoinApproval(requiresJoinApproval: Boolean): Builder = apply {
            update.requiresJoinApproval = requiresJoinApproval
        }

        /**
         * Replaces the tag list as a whole. An empty list is sent as empty, unlike an unset list,
         * which stays null.
         */
        fun tags(tags: List<String>): Builder = apply { update.tags = tags }

        fun build(): AmityCommunityUpdate = update
    }
}
