package com.elvivik.socialcloud.sdk.core.mention

/**
 * The kind of a mention; apiKey is the type the server uses.
 */
enum class AmityMentionType(val apiKey: String) {
    USER("user")
}
