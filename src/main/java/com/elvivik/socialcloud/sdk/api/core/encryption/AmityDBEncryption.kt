package com.elvivik.socialcloud.sdk.api.core.encryption

/**
 * Which of the SDK's databases are encrypted: none, the auth database only, or both.
 */
sealed class AmityDBEncryption(private val key: ByteArray?) {

    object NONE : AmityDBEncryption(null)

    class AUTH(key: ByteArray) : AmityDBEncryption(key)

    class ALL(key: ByteArray) : AmityDBEncryption(key)

    fun getAuthDBKey(): ByteArray? = key

    fun getUserDBKey(): ByteArray? = if (this is ALL) key else null
}
