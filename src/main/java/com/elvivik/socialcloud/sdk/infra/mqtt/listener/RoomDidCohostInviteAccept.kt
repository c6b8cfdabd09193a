/*
 * Handles room.didCohostInviteAccept events in the same way as the invite listener. It persists
 * through the base class, picks the first room-targeted invitation, and requires an invited user
 * id and a non-blank room id. It then looks the invitation up by id after 200 ms and publishes a
 * co-host accepted event if it is found.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.session.eventbus.CoHostEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import com.syvavia.ekosdk.internal.usecase.invitation.GetInvitationByIdUseCase
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class RoomDidCohostInviteAccept : InvitationEventListener() {
    override val eventName: String = "room.didCohostInviteAccept"

    override fun shouldProcessEvent(dto: InvitationsQueryDto): Boolean = true

    override fun processEvent(dto: InvitationsQueryDto) {
        super.processEvent(dto)

        // Only the first invitation with target type room is considered, and any others in the
        // payload are persisted but trigger no event.
        dto.invitations.find { it.targetType == "room" }?.let { invitation ->
            val coHostUserId = invitation.invitedUserId
            val roomId = invitation.targetId

            // The invited user id is only checked for null here and is not otherwise used. A blank
            // or missing room id also skips publishing.
            if (coHostUserId != null && !roomId.isNullOrBlank()) {
                Single.just(invitation.invitationId)
                    .delay(200, TimeUnit.MILLISECONDS)
                    .doOnSuccess { invitationId ->
                        // Get the amity invitation object.
                        val amityInvitation =
                            GetInvitationByIdUseCase().execute(invitationId)

                        amityInvitation?.let {
                            // Publish that a co-host invitation has been accepted.
                            CoHostEventBus.publish(
                                AmityCoHostEvent.CoHostInviteAccepted(
                                    invitationId = invitationId,
                                    invitation = it
                                )
                            )
                        }
                    }.subscribe()
            }
        }
    }
}
