package com.elvivik.socialcloud.sdk.api.social.storytarget

/**
 * Which story targets the global feed lists: SMART gives the unseen ones first, then the seen
 * ones. apiKey is the seenState value sent to the server.
 */
enum class AmityGlobalStoryTargetsQueryOption(val apiKey: String) {
    SMART("smart"),
    SEEN("seen"),
    UNSEEN("unseen"),
    ALL("all")
}
