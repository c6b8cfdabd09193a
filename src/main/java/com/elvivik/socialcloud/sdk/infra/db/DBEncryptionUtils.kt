package com.elvivik.socialcloud.sdk.infra.db

import android.content.Context
import java.io.File

/**
 * Tells whether a database file is plain SQLite or encrypted.
 *
 * Encrypted files need SQLCipher's native library, which runs on Android devices only; on any
 * other host isPassPhraseCorrect and encrypt report that it is missing.
 */
object DBEncryptionUtils {

    enum class State { DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED }

    private val SQLITE_HEADER = "SQLite format 3\u0000".toByteArray(Charsets.US_ASCII)

    fun getDatabaseState(context: Context, dbFile: File): State {
        if (!dbFile.exists() || dbFile.length() == 0L) return State.DOES_NOT_EXIST
        val header = ByteArray(SQLITE_HEADER.size)
        val read = dbFile.inputStream().use { it.read(header) }
        return if (read == header.size && header.contentEquals(SQLITE_HEADER)) State.UNENCRYPTED else State.ENCRYPTED
    }

    fun isPassPhraseCorrect(context: Context, dbFile: File, key: ByteArray?): Boolean = throw noCipher()

    fun encrypt(context: Context, dbFile: File, key: ByteArray?): Unit = throw noCipher()

    internal fun noCipher() = UnsupportedOperationException("Encrypted databases need SQLCipher, which this host does not have")
}
