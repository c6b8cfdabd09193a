package com.elvivik.socialcloud.sdk.model.video.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityStream(
    private val streamId: String,
) : Parcelable {

    fun getStreamId(): String {
        return streamId
    }
}
