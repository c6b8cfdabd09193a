package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * A channel's read receipt (`channel_read_receipt`): the segment the user read up to, and the one
 * last sent to the server.
 */
@Entity(tableName = "channel_read_receipt", primaryKeys = ["channelId"])
class ChannelReadReceiptEntity : EkoObject() {
    override val id: String
        get() = channelId

    var channelId: String = ""
    var latestSegment: Int = 0
    var latestSyncSegment: Int = 0
}
