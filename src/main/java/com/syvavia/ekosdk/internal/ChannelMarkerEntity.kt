package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * The row of `channel_marker` that holds a user's unread count in one channel.
 */
@Entity(tableName = "channel_marker", primaryKeys = ["channelId", "userId"])
class ChannelMarkerEntity : EkoObject() {
    override val id: String
        get() = "$channelId:$userId"

    var channelId: String = ""
    var userId: String = ""
    var unreadCount: Int = 0
    var isDeleted: Boolean = false
    var hasMentioned: Boolean = false
}
