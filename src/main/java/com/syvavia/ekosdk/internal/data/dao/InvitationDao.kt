/*
 * Room DAO for the invitation table. It takes the insert, update and delete writes from
 * EkoObjectDao and adds reads by target and by id. Overriding getByIdNow lets the base class's
 * getByIdsNow resolve invitations instead of throwing.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.InvitationEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class InvitationDao : EkoObjectDao<InvitationEntity>() {

    /**
     * There is no LIMIT, and Room returns a single object from the first row, so with several
     * invitations for one targetId, which one comes back is unspecified.
     */
    @Query("SELECT * FROM invitation WHERE targetId = :targetId")
    abstract fun getInvitation(targetId: String): InvitationEntity?

    @Query("SELECT * FROM invitation WHERE targetId = :targetId and targetType = :targetType and invitedUserId = :invitedUserId order by createdAt desc limit 1")
    abstract fun observeUserInvitation(targetId: String, targetType: String, invitedUserId: String): Flowable<InvitationEntity>

    /**
     * Newest first; the Flowable emits the whole list again after writes to the table.
     */
    @Query("SELECT * FROM invitation WHERE targetId = :targetId and targetType = :targetType order by createdAt desc")
    abstract fun observeInvitations(targetId: String, targetType: String): Flowable<List<InvitationEntity>>

    @Query("SELECT * FROM invitation WHERE invitationId = :invitationId LIMIT 1")
    abstract fun getByIdNowImpl(invitationId: String): InvitationEntity?

    override fun getByIdNow(id: String): InvitationEntity? {
        return getByIdNowImpl(id)
    }

    /**
     * Clears every row of the invitation table.
     */
    @Query("DELETE from invitation")
    abstract override fun deleteAll()

    /**
     * Returns the number of rows changed, which is 0 when no invitation has this invitationId.
     */
    @Query("UPDATE invitation SET status = :status WHERE invitationId = :invitationId")
    abstract fun updateStatus(invitationId: String, status: String): Int
}
