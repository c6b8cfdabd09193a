/*
 * Reads and writes invitation rows in the local user database, getting the database and its DAO
 * anew on every call instead of holding them. Saving is deferred inside a Completable, while
 * status updates and single lookups run directly on the caller's thread. Lists come back as paging
 * sources or as Flowables supplied by the DAO for ongoing observation.
 */
package com.elvivik.socialcloud.sdk.core.data.invitation

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.core.data.reaction.paging.InvitationMediator
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationStatus
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.InvitationEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

class InvitationLocalDataStore {

    fun saveInvitations(invitations: List<InvitationEntity>): Completable {
        // The DAO write runs only when the returned Completable is subscribed, on that
        // subscription's thread, so callers can chain it ahead of emitting results.
        return Completable.fromAction {
            val invitationDao = UserDatabase.get().invitationDao()
            invitationDao.save(invitations)
        }
    }

    fun getInvitationsPagingSource(
        type: AmityInvitationType,
        target: InvitationMediator.Target
    ): PagingSource<Int, InvitationEntity> {
        return UserDatabase.get().invitationPagingDao()
            .getInvitationPagingSource(type, target)
    }

    /**
     * Blocking lookup by target id that yields null when the DAO returns no row.
     */
    fun getInvitation(targetId: String): InvitationEntity? {
        return UserDatabase.get().invitationDao().getInvitation(targetId)
    }

    /**
     * Blocking lookup by invitation id that yields null when the DAO finds nothing.
     */
    fun getInvitationById(invitationId: String): InvitationEntity? {
        return UserDatabase.get().invitationDao().getByIdNow(invitationId)
    }

    fun observeUserInvitation(
        targetId: String,
        targetType: String,
        invitedUserId: String,
    ): Flowable<InvitationEntity> {
        return UserDatabase.get().invitationDao().observeUserInvitation(
            targetId,
            targetType,
            invitedUserId
        )
    }

    fun observeInvitations(
        targetId: String,
        targetType: String
    ): Flowable<List<InvitationEntity>> {
        return UserDatabase.get().invitationDao().observeInvitations(
            targetId,
            targetType
        )
    }

    /**
     * Runs immediately on the calling thread and stores the status enum's value rather than the
     * enum itself.
     */
    fun updateStatus(invitationId: String, status: AmityInvitationStatus) {
        UserDatabase.get().invitationDao().updateStatus(invitationId, status.value)
    }
}
