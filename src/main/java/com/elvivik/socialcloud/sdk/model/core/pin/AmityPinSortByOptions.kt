package com.elvivik.socialcloud.sdk.model.core.pin

/**
 * Order of pinned posts; the name is the sortBy value sent to the server.
 */
@Suppress("EnumEntryName")
enum class AmityPinSortByOptions {
    lastCreated
}
