/*
 * The two sort directions for event queries, each with its text value.
 */
package com.elvivik.socialcloud.sdk.api.social.event.query

enum class AmityEventOrderOption(val value: String) {
    ASCENDING("asc"),
    DESCENDING("desc")
}
