/*
 * Handles room.didCohostInvite events by first persisting the invitations through the base class.
 * It then takes the first invitation that targets a room and checks for an invited user and a
 * non-blank room id. If both are present, the invitation is looked up by id 200 ms later and a
 * co-host invited event is published, unless the lookup returns null.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.session.eventbus.CoHostEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import com.syvavia.ekosdk.internal.usecase.invitation.GetInvitationByIdUseCase
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class RoomDidCohostInvite : InvitationEventListener() {
    override val eventName: String = "room.didCohostInvite"

    override fun shouldProcessEvent(dto: InvitationsQueryDto): Boolean = true

    override fun processEvent(dto: InvitationsQueryDto) {
        // Starts the asynchronous persist on the io scheduler, which is not awaited before the
        // lookup below.
        super.processEvent(dto)

        dto.invitations.find { it.targetType == "room" }?.let { invitation ->
            val coHostUserId = invitation.invitedUserId
            val roomId = invitation.targetId

            if (coHostUserId != null && !roomId.isNullOrBlank()) {
                // delay with no scheduler runs the lookup and publish on RxJava's computation
                // scheduler, so the event reaches CoHostEventBus off the caller's thread.
                Single.just(invitation.invitationId)
                    .delay(200, TimeUnit.MILLISECONDS)
                    .doOnSuccess { invitationId ->
                        // Get the amity invitation object.
                        val amityInvitation =
                            GetInvitationByIdUseCase().execute(invitationId)

                        amityInvitation?.let {
                            // Publish that a co-host invitation has been sent.
                            CoHostEventBus.publish(
                                AmityCoHostEvent.CoHostInvited(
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
