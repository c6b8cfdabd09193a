/*
 * Checks presence with heartbeats at a one-second interval, reading the server's lastHeartbeat,
 * online counts and snapshots to see what the client sent. Other users' heartbeats come from
 * OtherClient REST calls. The tests cover the enabled flag for a signed-in user and for a visitor,
 * starting and stopping the app heartbeat, user presence and online counts, and a room's heartbeat
 * and viewers.
 */
package com.elvivik.socialcloud.sdk.api.core.presence

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.session.AccessTokenRenewalImpl
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.session.SessionHandler
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.eventually
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * Presence as an app reaches it: AmityCoreClient.presence(), CoreClient.newUserPresenceRepository()
 * and CoreClient.newRoomPresenceRepository(), with a heartbeat interval of one second.
 */
class AmityPresenceTest : BackendTest() {

    /**
     * Runs before each test's login, so the client reads presence as enabled with a one-second
     * heartbeat interval.
     */
    @Before
    fun beatEverySecond() {
        backend.settings("presence").add("network", JsonObject().apply {
            addProperty("enabled", true)
            addProperty("heartbeatInterval", 1)
        })
    }

    /**
     * A new repository is taken on every access.
     */
    private val users get() = CoreClient.newUserPresenceRepository()

    /**
     * One id gives one presence; lastHeartbeat is null for a user that never sent a heartbeat.
     */
    private fun lastHeartbeat(userId: String): DateTime? = users.getUserPresence(listOf(userId)).blockingGet().single().lastHeartbeat

    /**
     * The default path is the user heartbeat; the room test passes a room's path instead.
     */
    private fun heartbeat(client: OtherClient, path: String = "api/v1/presence/heartbeat") = client.call("POST", path)

    @Test
    fun presenceOffIsNotEnabledAndAVisitorIsNeverEnabled() {
        login("presence-off")
        AmityCoreClient.presence().disable().blockingAwait()
        assertFalse(AmityCoreClient.presence().isEnabled().blockingGet())
        logOut()

        // a visitor's presence is on at the server, so only an answer given without a call is false
        CoreClient.loginAsVisitor(object : SessionHandler {
            // Renews whenever asked, so the visitor session keeps going.
            override fun sessionWillRenewAccessToken(renewal: AccessTokenRenewalImpl) = renewal.renew()
        }).build().submit().blockingAwait(15, TimeUnit.SECONDS)
        awaitState<SessionState.Established>()
        assertFalse(AmityCoreClient.presence().isEnabled().blockingGet())
    }

    @Test
    fun enabledPresenceSendsTheAppHeartbeatUntilStopHeartbeat() {
        login("presence-stop")
        AmityCoreClient.presence().disable().blockingAwait()
        // Disabling first makes sure it is enable() that turns presence on.
        AmityCoreClient.presence().enable().blockingAwait()
        assertTrue(AmityCoreClient.presence().isEnabled().blockingGet())

        AmityCoreClient.presence().startHeartbeat().blockingAwait()
        val first = eventually(10, read = { lastHeartbeat("presence-stop") }) { it != null }!!
        // A second, different timestamp proves the heartbeat repeats, not just that it was sent
        // once.
        eventually(10, read = { lastHeartbeat("presence-stop") }) { it != first }

        AmityCoreClient.presence().stopHeartbeat()
        // The 300 ms lets a heartbeat already on its way land before last is read. The 2.5 s after
        // that covers more than two one-second intervals, so any heartbeat that did not stop would
        // change lastHeartbeat.
        Thread.sleep(300)
        val last = lastHeartbeat("presence-stop")
        Thread.sleep(2500)
        assertEquals(last, lastHeartbeat("presence-stop"))
    }

    @Test
    fun usersPresenceOnlineUsersAndTheirCount() {
        login("online-me")
        val before = users.getOnlineUsersCount().blockingGet()
        listOf("online-a", "online-b").forEach { heartbeat(OtherClient(backend, it)) }

        val presences = users.getUserPresence(listOf("online-a", "online-b", "online-never")).blockingGet().associateBy { it.userId }
        assertNotNull(presences.getValue("online-a").lastHeartbeat)
        assertNotNull(presences.getValue("online-b").lastHeartbeat)
        assertNull(presences.getValue("online-never").lastHeartbeat)
        // Only online-a and online-b sent heartbeats, so the count rises by exactly two;
        // online-never adds nothing.
        assertEquals(before + 2, users.getOnlineUsersCount().blockingGet())

        val snapshot = users.getOnlineUsersSnapshot().blockingGet()
        assertTrue(snapshot.users.map { it.getUserId() }.containsAll(listOf("online-a", "online-b")))
        // all of them fit the first page: loading more adds nothing
        assertFalse(snapshot.canLoadMore())
        snapshot.loadMore().blockingAwait()
        // The snapshot's size matches the online count, so it lists every online user.
        assertEquals(before + 2, snapshot.users.size)
    }

    @Test
    fun roomHeartbeatOnlineCountAndViewers() {
        // The viewer's room heartbeat is sent before login. Together with this client's own
        // heartbeat, the room reaches two online users.
        heartbeat(OtherClient(backend, "viewers-viewer"), "api/v1/presence/rooms/viewers-room/heartbeat")
        login("viewers-me")
        val room = CoreClient.newRoomPresenceRepository().roomId("viewers-room")

        room.startHeartbeat().blockingAwait()
        // The count is polled for up to ten seconds, because this client's first heartbeat may not
        // have landed yet.
        eventually(10, read = { room.getOnlineUsersCount().blockingGet() }) { it == 2 }
        assertEquals(2, room.observeOnlineUsersCount(1).blockingFirst())
        assertEquals(setOf("viewers-viewer", "viewers-me"), room.getOnlineUsersSnapshot().blockingGet().users.map { it.getUserId() }.toSet())
        room.stopHeartbeat()
    }
}
