package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

/**
 * The row of `user_marker` that holds a user's unread total.
 */
@Entity(tableName = "user_marker", primaryKeys = ["userId"])
class UserMarkerEntity : EkoObject() {
    override val id: String
        get() = userId

    var userId: String = ""
    var unreadCount: Int = 0
    var lastSyncAt: DateTime = DateTime.now()
    var hasMentioned: Boolean = false
}
