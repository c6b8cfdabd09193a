/*
 * A community model whose private fields are read through getters, and every field except the id
 * and the path has a default. Left to their defaults they describe a blank, private,
 * undiscoverable, unjoined community with no members, categories or tags, and with all post and
 * story settings off. Two methods reach beyond the data by building invitation use cases keyed by
 * communityId: one creates invitations and the other fetches the viewer's own.
 */
package com.elvivik.socialcloud.sdk.model.social.community

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.syvavia.ekosdk.internal.usecase.invitation.CreateCommunityInvitationsUseCase
import com.syvavia.ekosdk.internal.usecase.invitation.GetMyCommunityInvitationUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A community as the user sees it: isJoined and membersCount are the server's answer for the
 * signed-in user.
 */
@Parcelize
data class AmityCommunity(
    private val communityId: String,
    internal val path: String,
    private val displayName: String = "",
    private val description: String = "",
    private val isPublic: Boolean = false,
    private val isDiscoverable: Boolean = false,
    private val requiresJoinApproval: Boolean = false,
    private val isJoined: Boolean = false,
    private val membersCount: Int = 0,
    private val categoryIds: List<String> = emptyList(),
    private val tags: List<String> = emptyList(),
    private val metadata: @RawValue JsonObject? = null,
    private val avatarFileId: String? = null,
    private val postSettings: AmityCommunityPostSettings = AmityCommunityPostSettings(false, false),
    private val storySettings: AmityCommunityStorySettings = AmityCommunityStorySettings(false),
    private val isDeleted: Boolean = false
) : Parcelable {

    fun getCommunityId(): String {
        return communityId
    }

    fun getDisplayName(): String {
        return displayName
    }

    fun getDescription(): String {
        return description
    }

    fun isPublic(): Boolean {
        return isPublic
    }

    fun isDiscoverable(): Boolean {
        return isDiscoverable
    }

    fun requiresJoinApproval(): Boolean {
        return requiresJoinApproval
    }

    /**
     * This value is fixed when the object is built, so joining or leaving needs a fresh copy of
     * the community to show it.
     */
    fun isJoined(): Boolean {
        return isJoined
    }

    /**
     * The member count as the server reported it, and 0 when none was given.
     */
    fun getMembersCount(): Int {
        return membersCount
    }

    fun getCategoryIds(): List<String> {
        return categoryIds
    }

    fun getTags(): List<String> {
        return tags
    }

    fun getMetadata(): JsonObject? {
        return metadata
    }

    fun getAvatarFileId(): String? {
        return avatarFileId
    }

    /**
     * Without server values this is AmityCommunityPostSettings(false, false): posts skip review
     * and are not limited to admins.
     */
    fun getPostSettings(): AmityCommunityPostSettings {
        return postSettings
    }

    /**
     * Without server values, stories of this community take no comments.
     */
    fun getStorySettings(): AmityCommunityStorySettings {
        return storySettings
    }

    fun isDeleted(): Boolean {
        return isDeleted
    }

    /**
     * Invites the users to join this community; completes once the invitations are created.
     */
    fun createInvitations(userIds: List<String>): Completable {
        // Each call builds a new use case and returns its Completable; the userIds list is passed
        // on as given, even when it is empty.
        return CreateCommunityInvitationsUseCase().execute(communityId, userIds)
    }

    /**
     * The viewer's invitation to this community, if any.
     */
    fun getInvitation(): Single<List<AmityInvitation>> {
        // Each call builds a new use case and queries by this community's id alone.
        return GetMyCommunityInvitationUseCase().execute(communityId)
    }
}
