package com.elvivik.socialcloud.sdk.core.data.notificationtray

import com.google.gson.annotations.SerializedName

/**
 * The cursors of a page of notification tray items.
 */
class NotificationTrayQueryToken(
    @SerializedName("next") val next: String? = null,
    @SerializedName("previous") val previous: String? = null
)
