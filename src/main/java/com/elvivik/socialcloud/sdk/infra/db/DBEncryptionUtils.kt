package com.elvivik.socialcloud.sdk.infra.db

import android.content.Context
import sqlcipher.SQLCipherDriver
import java.io.File
import java.sql.SQLException

/**
 * Tells whether a database file is plain SQLite or encrypted, checks a key against an encrypted
 * one, and encrypts a plain one in place.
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

    fun isPassPhraseCorrect(context: Context, dbFile: File, key: ByteArray?): Boolean = try {
        SQLCipherDriver(key!!).open(dbFile.path).use { connection ->
            connection.prepare("SELECT count(*) FROM sqlite_master").use { it.step() }
        }
    } catch (e: SQLException) {
        false
    }

    fun encrypt(context: Context, dbFile: File, key: ByteArray?) = SQLCipherDriver(key!!).encrypt(dbFile.path)
}
