package com.elvivik.socialcloud.sdk.model.core.reaction

/**
 * What a live reaction refers to; value is the key sent to the server.
 */
enum class AmityLiveReactionReferenceType(val value: String) {
    POST("post")
}
