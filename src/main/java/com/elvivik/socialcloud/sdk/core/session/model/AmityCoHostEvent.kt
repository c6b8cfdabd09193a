package com.elvivik.socialcloud.sdk.core.session.model

import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom

/**
 * Sealed class representing all CoHost-related events.
 */
sealed class AmityCoHostEvent(
        val roomId: String,
) {
    /**
     * CoHost invitation sent
     */
    class CoHostInvited(
        val invitationId: String,
        val invitation: AmityInvitation,
    ) : AmityCoHostEvent(invitation.getTargetId())

    /**
     * CoHost invitation cancelled
     */
    class CoHostInviteCancelled(
        val invitationId: String,
        val invitation: AmityInvitation,
    ) : AmityCoHostEvent(invitation.getTargetId())

    // ─── User Response Events ────────────────────────────────────────────────────

    /**
     * CoHost invitation accepted by invitee
     */
    class CoHostInviteAccepted(
        val invitationId: String,
        val invitation: AmityInvitation,
    ) : AmityCoHostEvent(invitation.getTargetId())

    /**
     * CoHost invitation rejected by invitee
     */
    class CoHostInviteRejected(
        val invitationId: String,
        val invitation: AmityInvitation,
    ) : AmityCoHostEvent(invitation.getTargetId())

    // ─── Operation Events ────────────────────────────────────────────────────────

    /**
     * CoHost joined the livestream stage
     */
    class CoHostJoined(
        val room: AmityRoom,
        val actorInternalId: String?,
    ) : AmityCoHostEvent(room.getRoomId())

    /**
     * CoHost left the livestream stage
     */
    class CoHostLeft(
        val room: AmityRoom,
        val actorInternalId: String?,
    ) : AmityCoHostEvent(room.getRoomId())

    /**
     * CoHost removed from stage
     */
    class CoHostRemoved(
        val room: AmityRoom,
        val actorInternalId: String?,
    ) : AmityCoHostEvent(room.getRoomId())

    // ─── Permission Events ───────────────────────────────────────────────────────

    /**
     * CoHost product management permission changed
     */
    class CoHostPermissionUpdated(
        val room: AmityRoom,
        val cohostCanManageProduct: Boolean,
    ) : AmityCoHostEvent(room.getRoomId())
}
