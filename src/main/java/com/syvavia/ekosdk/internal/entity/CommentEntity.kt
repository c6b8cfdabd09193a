/*
 * Holds a comment's stored state as mutable Room columns with defaults, so a row can be built
 * empty and filled field by field; id reads commentId.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * A comment as stored, keyed by commentId.
 */
@Entity(tableName = "comment", primaryKeys = ["commentId"])
class CommentEntity : EkoObject() {
    override val id: String
        get() = commentId

    var commentId: String = ""
    var path: String = ""
    var referenceType: String = ""
    var referenceId: String = ""
    var userId: String = ""
    var parentId: String? = null
    var rootId: String? = null
    var dataType: String = ""
    var dataTypes: List<String> = emptyList()
    var data: JsonObject? = null
    var attachments: JsonArray? = null
    var metadata: JsonObject? = null
    var childrenNumber: Int = 0
    var flagCount: Int = 0
    /**
     * Starts as an empty map, not null, so readers need no null check; reactionCount is its own
     * column and is not derived from this map here.
     */
    var reactions: AmityReactionMap = AmityReactionMap()
    var reactionCount: Int = 0
    var isDeleted: Boolean = false
    /**
     * DateTime(0) is the epoch, the value a comment keeps until an edit time is set.
     */
    var editedAt: DateTime = DateTime(0)
    var syncState: String = ""
    var segmentNumber: Int = 0
    var mentionees: List<EkoMentioneesDto> = emptyList()
    var targetType: String = ""
    var targetId: String = ""
    var pii: JsonArray? = null
    var links: JsonArray? = null
    var myReactions: List<String> = emptyList()
}
