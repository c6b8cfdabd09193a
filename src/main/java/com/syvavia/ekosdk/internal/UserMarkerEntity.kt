package com.syvavia.ekosdk.internal

import androidx.room.Entity

/**
 * The row of `user_marker` that holds a user's unread total.
 */
@Entity(tableName = "user_marker", primaryKeys = ["userId"])
class UserMarkerEntity {
    var userId: String = ""
    var unreadCount: Int = 0
    var hasMentioned: Boolean = false
}
