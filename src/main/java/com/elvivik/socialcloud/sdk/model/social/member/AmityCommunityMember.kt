/*
 * Models one user's membership in a community: ban state, roles, permissions, join and timestamp
 * data, and an optionally loaded AmityUser. Constructor properties are private and read through
 * explicit getters. @Parcelize generates the Parcelable code, and the ReactorObject overrides
 * report updatedAt and userId.
 */
package com.elvivik.socialcloud.sdk.model.social.member

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject
import kotlinx.parcelize.Parcelize
import org.amity.types.ObjectId
import org.joda.time.DateTime

@Parcelize
data class AmityCommunityMember(
    private val communityId: String = ObjectId.get().toHexString(),
    private val userId: String,
    private val channelId: String,
    private val isBanned: Boolean,
    private var roles: AmityRoles,
    private var permissions: AmityPermissions,
    private var lastJoin: DateTime?,
    private val createdAt: DateTime,
    private val updatedAt: DateTime,
    internal var user: AmityUser?
) : ReactorObject, Parcelable {

    fun getCommunityId(): String {
        return communityId
    }

    fun getUserId(): String {
        return userId
    }

    fun getChannelId(): String {
        return channelId
    }

    fun isBanned(): Boolean {
        return isBanned
    }

    fun getUser(): AmityUser? {
        return user
    }

    fun getRoles(): AmityRoles {
        return roles
    }

    fun getLastJoin(): DateTime? {
        return lastJoin
    }

    fun getCreatedAt(): DateTime {
        return createdAt
    }

    fun getUpdatedAt(): DateTime {
        return updatedAt
    }

    override fun updatedAt(): DateTime {
        return updatedAt
    }

    /**
     * Identity rests on userId alone, so the same user's memberships in two communities report the
     * same uniqueId.
     */
    override fun uniqueId(): String {
        return userId
    }
}
