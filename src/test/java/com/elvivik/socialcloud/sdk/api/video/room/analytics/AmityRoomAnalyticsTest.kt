package com.elvivik.socialcloud.sdk.api.video.room.analytics

import com.elvivik.socialcloud.sdk.api.video.room.AmityRoomRepository
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.video.data.watch.WatchSessionRepository
import com.elvivik.socialcloud.sdk.video.data.watch.WatchSessionSyncState
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityRoomAnalyticsTest : BackendTest() {

    @Test
    fun `a room's watch time is recorded as a session waiting to be sent`() {
        login("room-watcher")
        val room = AmityRoomRepository().createRoom("Stage").blockingGet()
        val startedAt = DateTime.now().minusSeconds(90)
        val sessionId = room.analytics().createWatchSession(startedAt).blockingGet()
        room.analytics().updateWatchSession(sessionId, 90, startedAt.plusSeconds(90)).blockingAwait(10, TimeUnit.SECONDS)

        val pending = WatchSessionRepository().getWatchSessionCollection(arrayOf(WatchSessionSyncState.PENDING)).blockingFirst()
        assertEquals(listOf(Triple(sessionId, room.getRoomId(), 90L)), pending.map { Triple(it.sessionId, it.roomId, it.watchSeconds) })
    }
}
