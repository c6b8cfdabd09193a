/*
 * Maps a sub-channel to its row. The primary key is channelId and subChannelId together, but id
 * returns subChannelId alone, so anything keyed by id does not tell apart the same subChannelId
 * under two channels.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

/**
 * A sub-channel of a chat channel as the user database's `sub_channel` table keeps it.
 */
@Entity(tableName = "sub_channel", primaryKeys = ["channelId", "subChannelId"])
class SubChannelEntity : EkoObject() {
    override val id: String
        get() = subChannelId

    var subChannelId: String = ""
    var channelId: String = ""
    var channelPublicId: String = ""
    var networkId: String = ""
    var channelType: String = ""
    var name: String = ""
    var messageCount: Int = 0
    var isDeleted: Boolean = false
    var latestMessageId: String = ""
    /**
     * lastActivity and editedAt start at epoch zero rather than null, like the channel entity's
     * lastActivity.
     */
    var lastActivity: DateTime = DateTime(0)
    var creatorId: String = ""
    var creatorPublicId: String = ""
    var path: String = ""
    var editedAt: DateTime = DateTime(0)
    var subChannelMarkerHash: Int = 0
    var userSubChannelMarkerHash: Int = 0
    var messagePreviewId: String? = null
}
