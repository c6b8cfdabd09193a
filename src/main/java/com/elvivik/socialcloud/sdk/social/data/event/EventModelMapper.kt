package com.elvivik.socialcloud.sdk.social.data.event

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType

class EventModelMapper : ModelMapper<EventEntity, AmityEvent>() {
    override fun map(entity: EventEntity): AmityEvent {
        // Only fields stored on the entity are mapped. coverImageUrl, creator and
        // discussionCommunity are left null here.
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
            coverImageUrl = null,
            originType = AmityEventOriginType.enumOf(entity.originType),
            originId = entity.originId,
            userId = entity.userId,
            creator = null,
            discussionCommunityId = entity.discussionCommunityId,
            discussionCommunity = null,
            postId = entity.postId,
            rsvpCount = entity.rsvpCount,
            interestedCount = entity.interestedCount,
            locationVisible = entity.isLocationVisible,
            location = entity.location,
            externalUrl = entity.externalUrl,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            path = entity.path
        )
    }
}
