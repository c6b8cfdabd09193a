package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * One user's reaction of one name to a post, comment or message. A reaction added here before
 * the server confirms it has no reactionId.
 */
@Entity(
    tableName = "reaction",
    primaryKeys = ["userId", "reactionName", "referenceType", "referenceId"]
)
class EkoReactionEntity : EkoObject() {
    override val id: String
        get() = "$referenceType/$referenceId/$userId/$reactionName"

    var reactionId: String? = null
    var reactionName: String = ""
    var userId: String = ""
    var referenceId: String = ""
    var referenceType: String = ""
}
