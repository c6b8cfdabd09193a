package com.elvivik.socialcloud.sdk.model.core.file

/**
 * A rendition of a video; apiKey is its key in the post's video file ids.
 */
enum class AmityVideoResolution(val apiKey: String) {
    ORIGINAL("original"),
    HIGH("high"),
    MEDIUM("medium"),
    LOW("low");

    companion object {
        fun enumOf(value: String?): AmityVideoResolution? {
            return values().firstOrNull { it.apiKey == value }
        }
    }
}
