package com.elvivik.socialcloud.sdk.model.social.poll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityPoll(
    private val pollId: String,
) : Parcelable {

    fun getPollId(): String {
        return pollId
    }
}
