package com.elvivik.socialcloud.sdk.model.social.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * A story of a user or community; once it expires it is no longer shown.
 */
@Parcelize
data class AmityStory(
    internal val storyId: String,
    internal val path: String,
    internal val targetType: String,
    internal val targetId: String,
    internal val expiresAt: DateTime?,
    internal val state: State,
) : Parcelable {

    fun getStoryId(): String {
        return storyId
    }

    fun analytics(): AmityStoryAnalytics = AmityStoryAnalytics(this)

    /**
     * Whether the story is on the server yet; only a synced story records views and clicks.
     */
    enum class State(val apiKey: String) {
        SYNCING("syncing"),
        SYNCED("synced"),
        FAILED("failed");

        companion object {
            fun enumOf(value: String): State = values().find { it.apiKey == value } ?: SYNCING
        }
    }
}
