/*
 * Maps a chat channel to its row. id, which EkoObject requires, returns channelId, the table's
 * only primary key, so two entities with the same channelId address the same row.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.google.gson.JsonObject
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

/**
 * A chat channel as the user database's `channel` table keeps it.
 */
@Entity(tableName = "channel", primaryKeys = ["channelId"])
class EkoChannelEntity : EkoObject() {
    override val id: String
        get() = channelId

    var channelId: String = ""
    var internalChannelId: String = ""
    var channelType: String = ""
    var displayName: String = ""
    var avatarFileId: String? = null
    var metadata: JsonObject? = null
    /**
     * Non-null fields start from fixed defaults instead of null: an empty list here, empty
     * strings, zero counts, and epoch zero for lastActivity.
     */
    var tags: List<String> = emptyList()
    var memberCount: Int = 0
    var moderatorMemberCount: Int = 0
    var messageCount: Int = 0
    var isRateLimited: Boolean = false
    var isMuted: Boolean = false
    var isDeleted: Boolean = false
    var lastActivity: DateTime = DateTime(0)
    var path: String = ""
    var channelMarkerHash: Int = 0
    var messagePreviewId: String? = null
    var isPublic: Boolean = false
    var attachedToPostId: String? = null
    var attachedToVideoStreamId: String? = null
}
