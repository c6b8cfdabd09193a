/*
 * Converts a stored EventEntity into the public AmityEvent model. It turns stored type, status and
 * origin strings into enums through enumOf and copies the remaining columns across unchanged.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import org.joda.time.DateTime

class EventModelMapper : ModelMapper<EventEntity, AmityEvent>() {
    override fun map(entity: EventEntity): AmityEvent {
        // Only fields stored on the entity are mapped. coverImage, creator and
        // targetCommunity are left null here.
        return AmityEvent(
            publicId = entity.publicId,
            eventId = entity.eventId,
            title = entity.title,
            description = entity.description,
            type = AmityEventType.enumOf(entity.type),
            status = AmityEventStatus.enumOf(entity.status),
            startTime = entity.startTime,
            endTime = entity.endTime,
            coverImageFileId = entity.coverImageFileId,
            coverImage = null,
            originType = AmityEventOriginType.enumOf(entity.originType),
            originId = entity.originId,
            userId = entity.userId,
            creator = null,
            discussionCommunityId = entity.discussionCommunityId,
            targetCommunity = null,
            postId = entity.postId,
            rsvpCount = entity.rsvpCount,
            interestedCount = entity.interestedCount,
            isLocationVisible = entity.isLocationVisible,
            location = entity.location,
            externalUrl = entity.externalUrl,
            createdAt = entity.createdAt ?: DateTime(0),
            updatedAt = entity.updatedAt ?: DateTime(0),
            path = entity.path
        )
    }
}
