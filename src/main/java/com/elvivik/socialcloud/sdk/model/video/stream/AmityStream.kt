/*
 * A minimal live-stream model identified by its stream id. As a ReactorObject it reports that id
 * and an optional update time, which is null by default.
 */
package com.elvivik.socialcloud.sdk.model.video.stream

import android.os.Parcelable
import com.syvavia.ekosdk.ReactorObject
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class AmityStream(
    private val streamId: String,
    private val updatedAt: DateTime? = null,
) : Parcelable, ReactorObject {

    fun getStreamId(): String {
        return streamId
    }

    override fun updatedAt(): DateTime? = updatedAt

    override fun uniqueId(): String = streamId
}
