/*
 * Lists the two room sort orders, each paired with its apiKey string.
 */
package com.elvivik.socialcloud.sdk.model.video.room

enum class AmityRoomSortOption(val apiKey: String) {
    FirstCreated("firstCreated"),
    LastCreated("lastCreated")
}
