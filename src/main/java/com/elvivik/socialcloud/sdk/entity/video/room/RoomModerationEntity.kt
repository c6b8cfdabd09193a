/*
 * Holds the flag and terminate label lists for one room in the Room table "room_moderation", keyed
 * on moderationId.
 */
package com.elvivik.socialcloud.sdk.entity.video.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonArray
import org.amity.types.ObjectId

@Entity(
    tableName = "room_moderation",
)
class RoomModerationEntity : EkoObject() {

    override val id: String
        get() = moderationId

    /**
     * Defaults to a new ObjectId hex string, and roomId links the row to its room.
     */
    @PrimaryKey
    var moderationId: String = ObjectId.get().toHexString()
    var roomId: String = ""
    var flagLabels: JsonArray? = null
    var terminateLabels: JsonArray? = null
}
