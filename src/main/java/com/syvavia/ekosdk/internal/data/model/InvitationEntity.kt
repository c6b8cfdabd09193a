/*
 * Room entity for the invitation table, keyed by invitationId. Every column except communityId is
 * non-null and fixed at construction.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

@Entity(tableName = "invitation", primaryKeys = ["invitationId"])
class InvitationEntity(
    val invitationId: String,
    val type: String,
    val targetId: String,
    val targetType: String,
    val invitedUserId: String,
    val inviterUserId: String,
    val status: String,
    val communityId: String?
) : EkoObject() {
    /**
     * Returns invitationId as the EkoObject id, so the two always match.
     */
    override val id: String
        get() = invitationId
}
