package com.elvivik.socialcloud.sdk.chat.data.message

/**
 * Where a message stands in being sent; key is the text the message table's syncState keeps.
 */
internal enum class MessageSyncState(val key: String) {
    SYNCING("syncing"),
    SYNCED("synced"),
    FAILED("failed")
}
