/*
 * Orders of a category list; apiKey is the server's value.
 */
package com.elvivik.socialcloud.sdk.api.social.category.query

enum class AmityCommunityCategorySortOption(val apiKey: String) {
    NAME("name"),
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
