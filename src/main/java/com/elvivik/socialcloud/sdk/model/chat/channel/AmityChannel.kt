/*
 * Parcelable channel handle: `channelId` is read through `getChannelId`, while `path` can be read
 * only inside the module.
 */
package com.elvivik.socialcloud.sdk.model.chat.channel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityChannel(
    private val channelId: String,
    internal val path: String,
) : Parcelable {

    fun getChannelId(): String {
        return channelId
    }
}
