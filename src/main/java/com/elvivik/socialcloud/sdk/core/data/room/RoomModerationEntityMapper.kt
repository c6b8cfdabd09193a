/*
 * Converts moderation DTOs into entities one for one. Creation and update values become DateTime,
 * and flag and terminate labels are stored as JSON arrays of objects with category, threshold and,
 * when present, detectedAt.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.video.EkoRoomModerationLabelDto
import com.elvivik.socialcloud.sdk.dto.video.RoomModerationDto
import com.elvivik.socialcloud.sdk.entity.video.room.RoomModerationEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * The moderation's stream id is the id of its room. Labels keep their detection time as epoch
 * milliseconds, and leave it out when there is none.
 */
internal class RoomModerationEntityMapper : EntityMapper<RoomModerationDto, RoomModerationEntity>() {

    override fun map(list: List<RoomModerationDto>): List<RoomModerationEntity> {
        return list.map { dto ->
            RoomModerationEntity().apply {
                moderationId = dto.moderationId
                roomId = dto.streamId
                flagLabels = mapLabels(dto.flagLabels)
                terminateLabels = mapLabels(dto.terminateLabels)
                // The let keeps a null value null; Joda's DateTime given null would take the
                // current time instead.
                createdAt = dto.createdAt?.let { DateTime(it) }
                updatedAt = dto.updatedAt?.let { DateTime(it) }
            }
        }
    }

    /**
     * A null label list stays null while an empty list gives an empty array, so the two cases stay
     * distinct in storage.
     */
    private fun mapLabels(labels: List<EkoRoomModerationLabelDto>?): JsonArray? {
        return labels?.let {
            JsonArray().apply {
                it.forEach { label ->
                    add(JsonObject().apply {
                        addProperty("category", label.category)
                        addProperty("threshold", label.threshold)
                        label.detectedAt?.let { addProperty("detectedAt", it.time) }
                    })
                }
            }
        }
    }
}
