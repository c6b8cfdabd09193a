/*
 * Maps a stored room moderation entity to the public model, copying ids and timestamps and parsing
 * both JSON label arrays into label lists.
 */
package com.elvivik.socialcloud.sdk.video.data.room

import com.elvivik.socialcloud.sdk.entity.video.room.RoomModerationEntity
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomModeration
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomModerationLabel
import com.google.gson.JsonArray
import org.joda.time.DateTime

class RoomModerationModelMapper {
    fun map(entity: RoomModerationEntity): AmityRoomModeration =
        AmityRoomModeration(
            moderationId = entity.moderationId,
            roomId = entity.roomId,
            flagLabels = parseLabels(entity.flagLabels),
            terminateLabels = parseLabels(entity.terminateLabels),
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
        )

    private fun parseLabels(array: JsonArray?): List<AmityRoomModerationLabel> {
        // A null array yields an empty list. Each element must be a JSON object, or asJsonObject
        // throws.
        if (array == null) return emptyList()
        return array.map { json ->
            val obj = json.asJsonObject
            AmityRoomModerationLabel(
                category = obj.get("category")?.asString.orEmpty(),
                detectedAt = obj.get("detectedAt")?.let { DateTime(it.asLong) },
            )
        }
    }
}
