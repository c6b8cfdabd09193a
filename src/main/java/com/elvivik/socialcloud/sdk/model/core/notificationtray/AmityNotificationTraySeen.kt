package com.elvivik.socialcloud.sdk.model.core.notificationtray

import com.syvavia.ekosdk.ReactorObject
import org.joda.time.DateTime

/**
 * When the user last saw the notification tray, and when its newest item last occurred; the tray
 * is seen when nothing occurred since.
 */
data class AmityNotificationTraySeen(
    val lastTrayOccurredAt: DateTime?,
    val lastTraySeenAt: DateTime?
) : ReactorObject {

    val isSeen: Boolean
        get() = lastTrayOccurredAt == null || (lastTraySeenAt != null && !lastTraySeenAt.isBefore(lastTrayOccurredAt))

    override fun updatedAt(): DateTime? = lastTraySeenAt

    override fun uniqueId(): String = "notificationTraySeen"
}
