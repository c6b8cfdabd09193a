package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import org.joda.time.DateTime

/**
 * A chat message as the user database's `message` table keeps it. uniqueId is given by the client
 * that wrote the message, so the row keeps its key from before it is sent until after; messageId is
 * the server's.
 */
@Entity(tableName = "message", primaryKeys = ["uniqueId"])
class EkoMessageEntity : EkoObject() {
    override val id: String
        get() = uniqueId

    var uniqueId: String = ""
    var messageId: String = ""
    var subChannelId: String = ""
    var channelId: String = ""
    var userId: String = ""
    var parentId: String? = null
    var channelSegment: Int = 0
    var childrenNumber: Int = 0
    var editedAt: DateTime = DateTime(0)
    var isDeleted: Boolean = false
    var flagCount: Int = 0
    var tags: List<String> = emptyList()
    var reactions: AmityReactionMap = AmityReactionMap()
    var reactionCount: Int = 0
    var type: String = ""
    var data: JsonObject? = null
    var metadata: JsonObject? = null
    var mentionees: List<EkoMentioneesDto> = emptyList()
    var pii: JsonArray? = null
    var path: String = ""
    var syncState: String = ""
    var messageMarkerHash: Int = 0
}
