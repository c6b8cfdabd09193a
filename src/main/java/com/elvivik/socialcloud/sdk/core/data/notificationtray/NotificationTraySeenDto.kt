package com.elvivik.socialcloud.sdk.core.data.notificationtray

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The server's answer to the tray's seen state.
 */
internal class NotificationTraySeenDto(
    @SerializedName("lastTrayOccurredAt") val lastTrayOccurredAt: DateTime? = null,
    @SerializedName("lastTraySeenAt") val lastTraySeenAt: DateTime? = null
)
