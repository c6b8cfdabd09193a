/*
 * Tests the room repository of the video client against the backend: create, fetch, update and
 * delete a room; query rooms by status and sort order; change cohost permissions, remove
 * participants and stop a room; read broadcaster data and recordings; and run the cohost
 * invitation flow. Writes go through blocking repository calls. Observed state is checked with
 * awaitRoom, which waits up to ten seconds for a room emission that matches a predicate. The
 * invitation test logs out and back in as the guest, so the same room is seen from both sides.
 */
package com.elvivik.socialcloud.sdk.api.video.room

import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.core.data.room.RoomLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationStatus
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomBroadcastData
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomSortOption
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomStatus
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.util.concurrent.TimeUnit

/** Rooms as an app reaches them through the video client, against the stand-in backend. */
class AmityRoomRepositoryTest : BackendTest() {

    /**
     * This is a getter, so each use of rooms builds a new repository with newRoomRepository().
     */
    private val rooms get() = AmityVideoClient.newRoomRepository()

    /**
     * The given cohost ids go in as the participants; the creator is listed separately, as host.
     */
    private fun create(title: String, vararg cohosts: String): AmityRoom =
        rooms.createRoom(title, participants = cohosts.toList()).blockingGet()

    /**
     * This skips room emissions until until accepts one, then returns that room, or fails with a
     * timeout after ten seconds; with { true } it returns the first emission.
     */
    private fun awaitRoom(roomId: String, until: (AmityRoom) -> Boolean): AmityRoom =
        rooms.getRoom(roomId).filter(until).firstOrError().timeout(10, TimeUnit.SECONDS).blockingGet()

    @Test
    fun createGetUpdateAndDeleteARoom() {
        login("room-host-1")
        val metadata = JsonObject().apply { addProperty("topic", "cooking") }
        // This is the full create call: title, description, metadata and one cohost.
        val created = rooms.createRoom("Kitchen", "live cooking", metadata = metadata, participants = listOf("room-guest-1"))
            .blockingGet()
        assertEquals("Kitchen", created.getTitle())
        assertEquals(metadata, created.metadata)
        assertEquals("room-host-1", created.getCreator()?.getUserId())
        // The creator comes first as HOST, followed by each invited participant as CoHost.
        assertEquals(listOf(AmityRoom.ParticipantType.HOST, AmityRoom.ParticipantType.CoHost), created.getParticipants().map { it.type })
        assertEquals("room-guest-1", created.getParticipants()[1].user?.getUserId())

        // The room is fetched once before the update is sent.
        rooms.fetchRoom(created.getRoomId()).blockingAwait()
        val updated = rooms.updateRoom(created.getRoomId(), title = "Bakery").blockingGet()
        assertEquals("Bakery", updated.getTitle())
        // The update must also show in the observed room, and not only in the value the update
        // call returns.
        assertEquals("Bakery", awaitRoom(created.getRoomId()) { true }.getTitle())

        rooms.deleteRoom(created.getRoomId()).blockingAwait()
        try {
            // After deletion, observing the room is expected to throw. JUnit's fail throws an
            // AssertionError, which is not an Exception, so the catch below does not hide a room
            // that was still observed.
            rooms.getRoom(created.getRoomId()).timeout(10, TimeUnit.SECONDS).blockingSubscribe()
            fail("a deleted room was still observed")
        } catch (e: Exception) {
            // AmityError.from maps the thrown error to its SDK code, which must be ITEM_NOT_FOUND.
            assertEquals(AmityError.ITEM_NOT_FOUND, AmityError.from(e))
        }
        // Deleting also removes the room from the local store, so reading it back gives null.
        assertNull(RoomLocalDataStore().getRoom(created.getRoomId()))
    }

    @Test
    fun queryPagesTheRoomsOfTheGivenStatusesInOrder() {
        login("room-host-2")
        // Three idle rooms are created in order, and their ids are kept in creation order.
        val made = (1..3).map { create("Query room $it").getRoomId() }
        // The backend starts a broadcast for the second room, so that room is LIVE and the other
        // two stay IDLE.
        backend.rooms.startBroadcast(made[1])
        PagedList(rooms.getRooms().statuses(arrayOf(AmityRoomStatus.IDLE, AmityRoomStatus.LIVE))
            .sortBy(AmityRoomSortOption.FirstCreated).build().query()).use { list ->
            val shown = list.items().map { it.getRoomId() }
            // Other tests' rooms may also be returned, so only this test's ids are kept; with
            // FirstCreated they keep creation order even though room 2 is live.
            assertEquals(made, shown.filter { it in made })
        }
        // no status at all, or an empty list of them, asks for idle rooms
        PagedList(rooms.getRooms().statuses(emptyArray()).build().query()).use { list ->
            val shown = list.items().map { it.getRoomId() }
            // The live made[1] is dropped because only idle rooms are asked for, and with no sort
            // option the two remaining rooms come newest first.
            assertEquals(listOf(made[2], made[0]), shown.filter { it in made })
        }
    }

    @Test
    fun permissionRemovalAndStopChangeTheRoom() {
        login("room-host-3")
        val room = create("Stage", "room-guest-3a", "room-guest-3b")
        // This gives the first cohost the product-tag permission.
        rooms.updateCohostPermission(room.getRoomId(), "room-guest-3a", true).blockingAwait()
        // Index 1 is room-guest-3a, the first participant after the host.
        assertEquals(true, awaitRoom(room.getRoomId()) { true }.getParticipants()[1].canManageProductTags)

        rooms.removeRoomParticipant(room.getRoomId(), "room-guest-3b").blockingAwait()
        // After room-guest-3b is removed, the host and the remaining cohost stay in their order.
        assertEquals(listOf("room-host-3", "room-guest-3a"), awaitRoom(room.getRoomId()) { true }.getParticipants().map { it.userId })

        rooms.stopRoom(room.getRoomId()).blockingAwait()
        // Stopping the room moves its status to ENDED.
        assertEquals(AmityRoomStatus.ENDED, awaitRoom(room.getRoomId()) { true }.getStatus())
    }

    @Test
    fun broadcasterDataAndRecordings() {
        login("room-host-4")
        val room = create("Recorded", "room-guest-4")
        // The cast throws a ClassCastException if the room yields any other kind of broadcast data
        // than CoHosts.
        val data = rooms.getBroadcasterData(room.getRoomId()).blockingGet() as AmityRoomBroadcastData.CoHosts
        assertTrue(data.getCoHostToken().isNotEmpty())

        backend.rooms.startBroadcast(room.getRoomId())
        rooms.stopRoom(room.getRoomId()).blockingAwait()
        val urls = rooms.getRecordedUrls(room.getRoomId()).blockingGet()
        // After one broadcast is started and the room stopped, the backend reports two recorded
        // URLs for this room.
        assertEquals(2, urls.size)
    }

    @Test
    fun aCoHostInvitationIsSentSeenAndAcceptedAndTheCoHostLeaves() {
        login("room-host-5")
        val room = create("Invite")
        // The invitation is sent while the host is logged in; the guest then sees it from their
        // own session.
        room.createInvitation("room-guest-5").blockingAwait()

        logOut()
        login("room-guest-5")
        val seen = awaitRoom(room.getRoomId()) { true }
        // single() throws unless the guest sees exactly one invitation on the room.
        val invitation = seen.getInvitation().blockingGet().single()
        assertEquals("room-host-5", invitation.getInviterUserId())
        // The first state the guest observes is PENDING.
        assertEquals(AmityInvitationStatus.PENDING, seen.observeInvitation().blockingFirst().getStatus())

        invitation.accept().blockingAwait()
        // The observed invitation may still emit PENDING first, so this filters for APPROVED and
        // waits up to ten seconds.
        assertEquals(AmityInvitationStatus.APPROVED, seen.observeInvitation()
            .filter { it.getStatus() == AmityInvitationStatus.APPROVED }.timeout(10, TimeUnit.SECONDS).blockingFirst().getStatus())
        // The room is fetched again after the acceptance, and the guest must then be listed after
        // the host.
        rooms.fetchRoom(room.getRoomId()).blockingAwait()
        assertEquals(listOf("room-host-5", "room-guest-5"), awaitRoom(room.getRoomId()) { true }.getParticipants().map { it.userId })

        // The logged-in user is the guest, so leaving leaves only the host.
        rooms.leaveRoom(room.getRoomId()).blockingAwait()
        assertEquals(listOf("room-host-5"), awaitRoom(room.getRoomId()) { true }.getParticipants().map { it.userId })
    }
}
