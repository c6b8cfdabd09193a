/*
 * Converts nullable event DTOs from the API into Room entities, one entity per non-null DTO.
 * Missing fields get fixed defaults instead of being left empty.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.syvavia.ekosdk.internal.api.dto.EventDto

import org.joda.time.DateTime

class EventEntityMapper : EntityMapper<EventDto?, EventEntity>() {

    /**
     * Produces one entity per DTO that is not null, in the same order.
     */
    override fun map(list: List<EventDto?>): List<EventEntity> {
        return list.filterNotNull().map { map(it) }
    }

    /**
     * Missing string fields become an empty string, and missing type and status become "unknown".
     * Counts default to 0 and location visibility to false. Fields that stay nullable are copied
     * as they are.
     */
    private fun map(dto: EventDto): EventEntity {
        val entity = EventEntity()
        entity.publicId = dto.publicId ?: ""
        entity.eventId = dto.eventId ?: ""
        entity.title = dto.title ?: ""
        entity.description = dto.description ?: ""
        entity.type = dto.type ?: "unknown"
        entity.status = dto.status ?: "unknown"
        // A missing startTime becomes the clock time at mapping. As a result, mapping the same DTO
        // twice can produce different start times.
        entity.startTime = dto.startTime ?: DateTime.now()
        entity.endTime = dto.endTime
        entity.coverImageFileId = dto.coverImageFileId
        entity.originType = dto.originType ?: ""
        entity.originId = dto.originId ?: ""
        entity.userId = dto.userId ?: ""
        entity.discussionCommunityId = dto.discussionCommunityId
        // originId is copied here only when originType is exactly "community". For any other
        // origin, or a missing one, this field stays null.
        entity.targetCommunityId = if (dto.originType == "community") dto.originId else null
        entity.postId = dto.postId
        entity.rsvpCount = dto.rsvpCount ?: 0
        entity.interestedCount = dto.interestedCount ?: 0
        entity.isLocationVisible = dto.isLocationVisible ?: false
        entity.location = dto.location
        entity.externalUrl = dto.externalUrl
        entity.metadata = dto.metadata
        entity.path = dto.path ?: ""
        entity.createdAt = dto.createdAt
        entity.updatedAt = dto.updatedAt
        return entity
    }
}
