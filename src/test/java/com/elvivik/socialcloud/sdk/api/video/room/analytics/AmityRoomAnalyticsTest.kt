/*
 * Checks that a watch session created and updated through a room's analytics reaches the backend
 * as one watch-session record. That record must carry the same session id and room id, and the
 * watched seconds.
 */
package com.elvivik.socialcloud.sdk.api.video.room.analytics

import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.eventually
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityRoomAnalyticsTest : BackendTest() {

    @Test
    fun `a room's watch time is recorded and sent as a watch session`() {
        login("room-watcher")
        val room = AmityVideoClient.newRoomRepository().createRoom("Stage").blockingGet()
        // The start is set 90 seconds in the past, so the update's end time, startedAt plus 90
        // seconds, falls at about now and agrees with the 90 watch seconds.
        val startedAt = DateTime.now().minusSeconds(90)
        val sessionId = room.analytics().createWatchSession(startedAt).blockingGet()
        room.analytics().updateWatchSession(sessionId, 90, startedAt.plusSeconds(90)).blockingAwait(10, TimeUnit.SECONDS)

        // Sessions are sent asynchronously, so this polls the backend's recorded sessions for this
        // user until at least one appears.
        val sent = eventually(read = { backend.streams.watchSessions.filter { it["userId"].asString == "room-watcher" } }) { it.isNotEmpty() }
        assertEquals(listOf(Triple(sessionId, room.getRoomId(), 90)), sent.map { Triple(it["sessionId"].asString, it["roomId"].asString, it["watchSeconds"].asInt) })
    }
}
