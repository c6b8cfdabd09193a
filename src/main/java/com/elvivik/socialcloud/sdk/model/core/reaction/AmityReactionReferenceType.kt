package com.elvivik.socialcloud.sdk.model.core.reaction

/**
 * What a reaction refers to; value is the key the server and the reaction table use.
 */
enum class AmityReactionReferenceType(val value: String) {
    POST("post"),
    COMMENT("comment"),
    MESSAGE("message")
}
