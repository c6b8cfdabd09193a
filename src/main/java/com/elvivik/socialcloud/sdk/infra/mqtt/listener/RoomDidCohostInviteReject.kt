/*
 * Handles room.didCohostInviteReject events the same way as the cancel listener, but publishes
 * CoHostInviteRejected instead. It takes the first room-targeted invitation, waits 200 ms, and
 * re-reads that invitation by id before publishing. Every payload is accepted.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.session.eventbus.CoHostEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import com.syvavia.ekosdk.internal.usecase.invitation.GetInvitationByIdUseCase
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class RoomDidCohostInviteReject : InvitationEventListener() {

    override val eventName: String
        get() = "room.didCohostInviteReject"

    override fun shouldProcessEvent(dto: InvitationsQueryDto): Boolean {
        return true
    }

    override fun processEvent(dto: InvitationsQueryDto) {
        super.processEvent(dto)
        // Any further invitations in the payload are skipped. An empty list, or one with no room
        // target, ends processing without an event.
        dto.invitations.firstOrNull { it.targetType == "room" }?.let {
            val actorId = it.invitedUserId
            val roomId = it.targetId
            // This is a non-local return from processEvent. The event is skipped when the invited
            // user id is null or the target room id is blank.
            if (actorId == null || roomId.isNullOrBlank()) return
            Single.just(it.invitationId)
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnSuccess { invitationId ->
                    val invitation = GetInvitationByIdUseCase().execute(invitationId)
                    if (invitation != null) {
                        CoHostEventBus.publish(
                            AmityCoHostEvent.CoHostInviteRejected(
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
