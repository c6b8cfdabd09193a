/*
 * Handles room.didCohostInviteCancel events. After the base handling, it takes the first
 * invitation aimed at a room, waits 200 ms, looks it up by id and publishes CoHostInviteCancelled
 * on CoHostEventBus. Every payload is accepted.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.session.eventbus.CoHostEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import com.syvavia.ekosdk.internal.usecase.invitation.GetInvitationByIdUseCase
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class RoomDidCohostInviteCancel: InvitationEventListener() {

    override val eventName: String
        get() = "room.didCohostInviteCancel"

    override fun shouldProcessEvent(dto: InvitationsQueryDto): Boolean {
        return true
    }

    override fun processEvent(dto: InvitationsQueryDto) {
        super.processEvent(dto)
        // Only the first room-targeted invitation is handled, and any others are ignored. If no
        // invitation targets a room, nothing is published.
        dto.invitations.firstOrNull { it.targetType == "room" }?.let {
            val actorId = it.invitedUserId
            val roomId = it.targetId
            // Because let is inline, this return exits processEvent itself. The invited user id is
            // only checked for null here and is not used afterwards.
            if (actorId == null || roomId.isNullOrBlank()) return
            Single.just(it.invitationId)
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnSuccess { invitationId ->
                    val invitation = GetInvitationByIdUseCase().execute(invitationId)
                    // A failed lookup publishes nothing.
                    if (invitation != null) {
                        CoHostEventBus.publish(
                            AmityCoHostEvent.CoHostInviteCancelled(
                                invitationId = invitationId,
                                invitation = invitation
                            )
                        )
                    }
                }
                .subscribe()
        }
    }
}
