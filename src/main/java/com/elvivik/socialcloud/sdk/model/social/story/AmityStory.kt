package com.elvivik.socialcloud.sdk.model.social.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityStory(
    private val storyId: String,
    internal val path: String,
) : Parcelable {

    fun getStoryId(): String {
        return storyId
    }
}
