package com.elvivik.socialcloud.sdk.entity.core.notificationtray

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

/**
 * When a user last saw the notification tray, and when its newest item last occurred, as the user
 * database's `notificationTraySeen` table keeps it.
 */
@Entity(tableName = "notificationTraySeen")
class NotificationTraySeenEntity : EkoObject() {

    @PrimaryKey
    var userId: String = ""

    override val id: String get() = userId

    var lastTrayOccurredAt: DateTime? = null
    var lastTraySeenAt: DateTime? = null
}
