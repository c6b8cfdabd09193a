/*
 * Checks the co-host events that getCoHostEvent emits for one room. The first test subscribes each
 * room's viewer topic, sends an invitation as the host and accepts it as the guest in two rooms,
 * expecting events from the watched room only. The second test calls RoomParticipantLeft directly
 * with a room body fetched from the backend, changing only the event actor.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.core.data.room.RoomRemoteDataStore
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import com.elvivik.socialcloud.sdk.model.core.events.AmityRoomEvents
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.syvavia.ekosdk.internal.api.dto.EventActorDto
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * The co-host events that the room listeners publish: the invitation events arrive over MQTT on the
 * room's topic; the rule of who left is checked with the listener given the body its event carries.
 */
class RoomCoHostEventTest : BackendTest() {

    /**
     * Each access builds a new repository.
     */
    private val rooms get() = AmityVideoClient.newRoomRepository()

    private fun subscribe(room: AmityRoom) = awaitSubscribed(room.subscription(AmityRoomEvents.VIEWER))

    @Test
    fun anInviteThenItsAcceptanceArriveOverMqttForThatRoomOnly() {
        login("cohost-host-1")
        // Two rooms are created, but events are observed only for the first.
        val (watched, other) = (1..2).map { rooms.createRoom("Event room $it").blockingGet() }
        val events = rooms.getCoHostEvent(watched.getRoomId()).test()
        // Both rooms get a subscription and an invitation, so an event from the other room would
        // show up if it leaked through.
        listOf(watched, other).forEach { subscribe(it); it.createInvitation("cohost-guest-1").blockingAwait() }
        events.awaitCount(1)

        // The subscriber started under the host keeps collecting after the logout and the guest's
        // login.
        logOut()
        login("cohost-guest-1")
        listOf(watched, other).forEach {
            subscribe(it)
            it.getInvitation().blockingGet().single().accept().blockingAwait()
        }

        // After the second event, up to a further second is allowed for any stray event, which the
        // size check would catch.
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
        // The first participant is skipped; the two guests' internal ids are bound to first and
        // second.
        val (_, first, second) = room.getParticipants().map { it.userInternalId }
        val events = rooms.getCoHostEvent(room.getRoomId()).test()
        // The room's body as the backend returns it, reused as the event body so only the actor
        // differs.
        val body = RoomRemoteDataStore().getRoom(room.getRoomId()).blockingGet()
        fun leftBy(actor: String?) = RoomListDto(body.rooms, users = body.users, eventActor = EventActorDto(actor))

        // The second guest leaves first and the first guest after, so only the later event is
        // expected.
        RoomParticipantLeft().processEvent(leftBy(second))
        RoomParticipantLeft().processEvent(leftBy(first))

        events.awaitCount(1).awaitDone(1, TimeUnit.SECONDS)
        assertEquals(listOf(first), events.values().map { (it as AmityCoHostEvent.CoHostLeft).actorInternalId })
    }
}
