package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRemoteDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.paging.InvitationMediator
import com.elvivik.socialcloud.sdk.core.data.room.RoomRemoteDataStore
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.syvavia.ekosdk.internal.api.dto.EventActorDto
import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * The co-host events that the room listeners publish, with each listener given the body its event
 * carries, read from the stand-in's answers (the dispatch of MQTT events to the listeners is not
 * part of this test).
 */
class RoomCoHostEventTest : BackendTest() {

    private val rooms get() = AmityVideoClient.newRoomRepository()

    private fun invitationsOf(roomId: String): InvitationsQueryDto =
        InvitationRemoteDataStore().getInvitations(AmityInvitationType.LIVESTREAM_COHOST, InvitationMediator.Target.ROOM(roomId))
            .blockingGet()

    @Test
    fun anInviteThenItsAcceptanceAreReportedForThatRoomOnly() {
        login("cohost-host-1")
        val (watched, other) = (1..2).map { rooms.createRoom("Event room $it").blockingGet() }
        val events = rooms.getCoHostEvent(watched.getRoomId()).test()
        listOf(watched, other).forEach { it.createInvitation("cohost-guest-1").blockingAwait() }
        listOf(watched, other).forEach { RoomDidCohostInvite().processEvent(invitationsOf(it.getRoomId())) }
        events.awaitCount(1)

        CoreClient.publishLogoutEvent()
        awaitState<SessionState.NotLoggedIn>()
        login("cohost-guest-1")
        listOf(watched, other).forEach {
            it.getInvitation().blockingGet().single().accept().blockingAwait()
            RoomDidCohostInviteAccept().processEvent(invitationsOf(it.getRoomId()))
        }

        events.awaitCount(2).awaitDone(1, TimeUnit.SECONDS)
        assertEquals(2, events.values().size)
        val (invited, accepted) = events.values()
        assertEquals(watched.getRoomId(), (invited as AmityCoHostEvent.CoHostInvited).invitation.getTargetId())
        assertEquals("cohost-guest-1", (accepted as AmityCoHostEvent.CoHostInviteAccepted).invitation.getInvitedUserId())
    }

    @Test
    fun aParticipantLeavingIsReportedOnlyWhenTheActorIsTheFirstCoHost() {
        login("cohost-host-2")
        val room = rooms.createRoom("Stage room", participants = listOf("cohost-guest-2a", "cohost-guest-2b")).blockingGet()
        val (_, first, second) = room.getParticipants().map { it.userInternalId }
        val events = rooms.getCoHostEvent(room.getRoomId()).test()
        val body = RoomRemoteDataStore().getRoom(room.getRoomId()).blockingGet()
        fun leftBy(actor: String?) = RoomListDto(body.rooms, users = body.users, eventActor = EventActorDto(actor))

        RoomParticipantLeft().processEvent(leftBy(second))
        RoomParticipantLeft().processEvent(leftBy(first))

        events.awaitCount(1).awaitDone(1, TimeUnit.SECONDS)
        assertEquals(listOf(first), events.values().map { (it as AmityCoHostEvent.CoHostLeft).actorInternalId })
    }
}
