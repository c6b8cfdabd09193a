package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * A sub-channel's read receipt (`read_receipt`): the segment the user read up to, and the one
 * last sent to the server.
 */
@Entity(tableName = "read_receipt", primaryKeys = ["subChannelId"])
class SubChannelReadReceiptEntity : EkoObject() {
    override val id: String
        get() = subChannelId

    var subChannelId: String = ""
    var latestSegment: Int = 0
    var latestSyncSegment: Int = 0
}
