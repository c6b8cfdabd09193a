package com.elvivik.socialcloud.sdk.infra.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.syvavia.ekosdk.internal.data.EkoDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

class EncryptedSetupTest : BackendTest() {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The auth database is the file named eko in the app's database directory.
     */
    private val authFile get() = context.getDatabasePath("eko")

    /**
     * Fails the test if setup does not complete within ten seconds.
     */
    private fun setup(encryption: AmityDBEncryption) =
        assertTrue(CoreClient.setup(API_KEY, endpoint, encryption).blockingAwait(10, TimeUnit.SECONDS))

    @Test
    fun setupWithAuthEncryptionCompletesAndLogsIn() {
        setup(AmityDBEncryption.AUTH("auth-key".toByteArray()))
        login("encrypted-auth-user")

        assertEquals("encrypted-auth-user", AmityCoreClient.getUserId())
        awaitMqttClient(connected = true)
        assertEquals(DBEncryptionUtils.State.ENCRYPTED, DBEncryptionUtils.getDatabaseState(context, authFile))
    }

    @Test
    fun aPlainAuthDatabaseIsEncryptedInPlaceKeepingItsData() {
        // Writes an account while the database is still plain, since the setup before each test
        // uses no encryption.
        EkoDatabase.get().accountDao().activateAccount("plain-then-encrypted-user", "token")
        EkoDatabase.get().close() // as an earlier run of the app leaves it
        assertEquals(DBEncryptionUtils.State.UNENCRYPTED, DBEncryptionUtils.getDatabaseState(context, authFile))

        setup(AmityDBEncryption.AUTH("auth-key".toByteArray()))

        assertEquals(DBEncryptionUtils.State.ENCRYPTED, DBEncryptionUtils.getDatabaseState(context, authFile))
        // The account written before encryption is still there, so the data was carried over.
        assertEquals("plain-then-encrypted-user", EkoDatabase.get().accountDao().getCurrentAccountNow()?.userId)
    }

    @Test
    fun aWrongKeyDeletesTheAuthDatabaseAndStartsClean() {
        setup(AmityDBEncryption.AUTH("first-key".toByteArray()))
        EkoDatabase.get().accountDao().activateAccount("first-key-user", "token")

        // Setting up again with a different key does not open the existing file with the old one.
        setup(AmityDBEncryption.AUTH("second-key".toByteArray()))

        // The first key's account is gone, so the auth database was deleted and started clean.
        assertNull(EkoDatabase.get().accountDao().getCurrentAccountNow())
        assertTrue(DBEncryptionUtils.isPassPhraseCorrect(context, authFile, "second-key".toByteArray()))
        assertFalse(DBEncryptionUtils.isPassPhraseCorrect(context, authFile, "first-key".toByteArray()))
    }

    @Test
    fun databasesWithAKeyAreNotReadableAsPlainSQLite() {
        val key = "all-key".toByteArray()
        setup(AmityDBEncryption.ALL(key))
        login("all-encrypted-user")
        awaitMqttClient(connected = true)

        // Checks both the auth database and the user database.
        for (file in listOf(authFile, context.getDatabasePath("user"))) {
            assertTrue(DBEncryptionUtils.isPassPhraseCorrect(context, file, key))
            try {
                // Reading the schema table must throw SQLiteException on an encrypted file; if the
                // query succeeds, fail reports that the file was readable.
                SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY) {}.use {
                    it.rawQuery("SELECT count(*) FROM sqlite_master", null).use { rows -> rows.moveToFirst() }
                }
                fail("${file.name} was read as plain SQLite")
            } catch (expected: SQLiteException) {
            }
        }
    }
}
