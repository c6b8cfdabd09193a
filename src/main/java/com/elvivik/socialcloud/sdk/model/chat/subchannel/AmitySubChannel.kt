/*
 * Parcelable sub-channel handle: `subChannelId` is read through `getSubChannelId`, while `path`
 * can be read only inside the module.
 */
package com.elvivik.socialcloud.sdk.model.chat.subchannel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmitySubChannel(
    private val subChannelId: String,
    internal val path: String,
) : Parcelable {

    fun getSubChannelId(): String {
        return subChannelId
    }
}
