/*
 * Keeps one preview row per sub-channel: subChannelId is both the primary key and id. A later
 * preview for the same sub-channel therefore targets that same row.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.google.gson.JsonObject
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

/**
 * The last message of a sub-channel (`message_preview`), as a channel list shows it.
 */
@Entity(tableName = "message_preview", primaryKeys = ["subChannelId"])
class MessagePreviewEntity : EkoObject() {
    override val id: String
        get() = subChannelId

    /**
     * messagePreviewId is not part of the key; it is what the channel and sub-channel entities
     * hold in their own messagePreviewId fields.
     */
    var messagePreviewId: String = ""
    var dataType: String = ""
    var data: JsonObject? = null
    var channelId: String = ""
    var subChannelId: String = ""
    var subChannelName: String? = null
    var subChannelUpdatedAt: DateTime? = null
    var creatorId: String = ""
    var isDeleted: Boolean = false
    var segment: Int = 0
}
