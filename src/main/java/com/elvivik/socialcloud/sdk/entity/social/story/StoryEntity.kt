/*
 * Room row for one story, whose `id` returns the same `uniqueId` that serves as the table's
 * primary key, so the SDK object and the database row share one identity.
 */
package com.elvivik.socialcloud.sdk.entity.social.story

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * A story as the user database's `story` table keeps it; uniqueId is the storyId of a story the
 * server holds.
 */
@Entity(tableName = "story", primaryKeys = ["uniqueId"])
class StoryEntity : EkoObject() {
    /**
     * Returns `uniqueId`, so code that finds objects by `id` reaches the same row Room finds by
     * key.
     */
    override val id: String
        get() = uniqueId

    /**
     * Defaults to empty, so two rows saved without setting it would clash on the primary key.
     */
    var uniqueId: String = ""
    var storyId: String = ""
    var path: String = ""
    var dataType: String = ""
    var data: JsonObject? = null
    var metadata: JsonObject? = null
    var items: JsonArray? = null
    var reactions: AmityReactionMap = AmityReactionMap()
    var reactionCount: Int = 0
    var commentCount: Int = 0
    var flagCount: Int = 0
    var storyExpiresAt: DateTime? = null
    var isDeleted: Boolean = false
    var targetType: String = ""
    var targetId: String = ""
    var creatorId: String = ""
    var impression: Int = 0
    var reach: Int = 0
    var syncState: String = ""
}
