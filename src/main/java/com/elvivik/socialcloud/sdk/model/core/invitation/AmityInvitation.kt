/*
 * Holds one invitation as a parcelable value and exposes its fields through getters, while the
 * target, invited user and inviter user stay null until code inside the module fills them in. It
 * acts as a ReactorObject keyed by the invitation id, with its own update time. The accept, reject
 * and cancel actions each hand only the invitation id to a newly built use case and return that
 * use case's Completable.
 */
package com.elvivik.socialcloud.sdk.model.core.invitation

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.usecase.invitation.AcceptInvitationUseCase
import com.syvavia.ekosdk.internal.usecase.invitation.CancelInvitationUseCase
import com.syvavia.ekosdk.internal.usecase.invitation.RejectInvitationUseCase
import io.reactivex.rxjava3.core.Completable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class AmityInvitation(
    private val invitationId: String,
    private val type: AmityInvitationType,
    private val targetId: String,
    private val targetType: String,
    internal var target: Target? = null,
    private val invitedUserId: String,
    internal var invitedUser: AmityUser? = null,
    private val inviterUserId: String,
    internal var inviterUser: AmityUser? = null,
    private val status: AmityInvitationStatus,
    private val createdAt: DateTime,
    private val updatedAt: DateTime
    ) : Parcelable, ReactorObject {

    fun getInvitationId(): String {
        return invitationId
    }

    fun getType(): AmityInvitationType {
        return type
    }

    fun getTargetId(): String {
        return targetId
    }

    fun getTargetType(): String {
        return targetType
    }

    fun getTarget(): Target? {
        return target
    }

    fun getInvitedUserId(): String {
        return invitedUserId
    }

    fun getInvitedUser(): AmityUser? {
        return invitedUser
    }

    fun getStatus(): AmityInvitationStatus {
        return status
    }

    fun getInviterUserId(): String {
        return inviterUserId
    }

    fun getInviterUser(): AmityUser? {
        return inviterUser
    }

    fun getCreatedAt(): DateTime {
        return createdAt
    }

    override fun updatedAt(): DateTime {
        return updatedAt
    }

    override fun uniqueId(): String {
        return invitationId
    }

    /**
     * The status field is immutable, so none of the three actions changes this object's status.
     */
    fun accept(): Completable {
        return AcceptInvitationUseCase().execute(invitationId)
    }

    fun reject(): Completable {
        return RejectInvitationUseCase().execute(invitationId)
    }

    fun cancel(): Completable {
        return CancelInvitationUseCase().execute(invitationId)
    }


    /**
     * Either a full community object or only a room id.
     */
    sealed class Target: Parcelable {
        @Parcelize
        data class Community(val community: AmityCommunity) : Target()
        @Parcelize
        data class Room(val roomId: String) : Target()
    }

    enum class TargetType(val value: String) {
        COMMUNITY("community"),
        ROOM("room"),
        UNKNOWN("");

        /**
         * Matches exact, case-sensitive strings: "room" gives ROOM, while "Room" or "" give
         * UNKNOWN. Because it is an instance method, it must be called on an existing constant.
         */
        fun fromString(value: String): TargetType {
            return when(value) {
                COMMUNITY.value -> COMMUNITY
                ROOM.value -> ROOM
                else -> UNKNOWN
            }
        }
    }

}
