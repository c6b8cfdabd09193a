/*
 * Parcelable message handle: `messageId` is read through `getMessageId`, while `path` can be read
 * only inside the module.
 */
package com.elvivik.socialcloud.sdk.model.chat.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityMessage(
    private val messageId: String,
    internal val path: String,
) : Parcelable {

    fun getMessageId(): String {
        return messageId
    }
}
