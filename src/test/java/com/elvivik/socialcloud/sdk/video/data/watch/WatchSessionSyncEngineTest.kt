package com.elvivik.socialcloud.sdk.video.data.watch

import com.elvivik.socialcloud.sdk.testing.BackendTest
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class WatchSessionSyncEngineTest : BackendTest() {

    private val repository = WatchSessionRepository()

    private fun record(sessionId: String, seconds: Long) {
        // The start is set that many seconds back, so for 42 the session spans about the 42
        // watched seconds once endTime is set to now.
        repository.createWatchSession(sessionId, "watched-room", DateTime.now().minusSeconds(seconds.toInt()))
        repository.updateWatchSession(repository.getById(sessionId).blockingFirst().apply {
            watchSeconds = seconds
            endTime = DateTime.now()
        })
    }

    private fun awaitSynced(sessionId: String) {
        repository.getById(sessionId).filter { it.syncState == WatchSessionSyncState.SYNCED.key }
            .timeout(10, TimeUnit.SECONDS).blockingFirst()
    }

    @Test
    fun aSessionRecordedWhileLoggedOutIsSentOnceAfterLogin() {
        record("offline-session", 42)
        login("watch-viewer-1")
        awaitSynced("offline-session")

        logOut()
        login("watch-viewer-1")
        record("online-session", 7)
        awaitSynced("online-session")

        assertEquals(listOf("offline-session", "online-session"), backend.streams.watchSessions.map { it["sessionId"].asString })
        assertEquals(listOf(42, 7), backend.streams.watchSessions.map { it["watchSeconds"].asInt })
    }
}
