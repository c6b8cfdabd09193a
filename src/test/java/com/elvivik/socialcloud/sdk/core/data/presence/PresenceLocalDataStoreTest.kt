/*
 * Checks PresenceLocalDataStore against a real UserDatabase under Robolectric: a later save for
 * the same user replaces the heartbeat, a null heartbeat is kept as null, an empty save changes
 * nothing, and an unknown user reads back as null.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PresenceLocalDataStoreTest {

    @Test
    fun theLatestSavedHeartbeatOfAUserIsTheOneReadBack() {
        // The database is set up without encryption before the store is created.
        UserDatabase.init(RuntimeEnvironment.getApplication(), AmityDBEncryption.NONE)
        val store = PresenceLocalDataStore()
        val first = DateTime.parse("2024-05-01T10:00:00.000Z")
        val second = DateTime.parse("2024-05-01T10:00:30.000Z")

        // user-2 is saved with no heartbeat at all.
        store.saveUserPresences(listOf(UserPresenceEntity("user-1", first), UserPresenceEntity("user-2", null)))
            .blockingAwait()
        // A second save for user-1 replaces its first heartbeat.
        store.saveUserPresences(listOf(UserPresenceEntity("user-1", second))).blockingAwait()
        // An empty list still completes and leaves the stored rows as they were.
        store.saveUserPresences(emptyList()).blockingAwait()

        // Joda's DateTime equality also compares the time zone, so only the milliseconds of the
        // instant are compared.
        assertEquals(second.millis, store.getUserPresence("user-1")?.lastHeartbeat?.millis)
        assertEquals("user-2", store.getUserPresenceNow("user-2")?.userId)
        // The row for user-2 exists, but its heartbeat reads back as null.
        assertNull(store.getUserPresenceNow("user-2")?.lastHeartbeat)
        // A user who was never saved gives null.
        assertNull(store.getUserPresenceNow("user-3"))
    }
}
