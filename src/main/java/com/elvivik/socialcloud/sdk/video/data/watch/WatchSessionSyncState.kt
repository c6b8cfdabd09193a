/*
 * Sync states of a watch session, each stored as its lowercase key.
 */
package com.elvivik.socialcloud.sdk.video.data.watch

enum class WatchSessionSyncState(val key: String) {
    PENDING("pending"),
    SYNCING("syncing"),
    SYNCED("synced")
}
