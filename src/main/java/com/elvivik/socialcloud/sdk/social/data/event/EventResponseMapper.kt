/*
 * Maps a single RSVP DTO straight to the public response model, without touching the database or
 * resolving the linked user or event.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.syvavia.ekosdk.internal.api.dto.EventRSVPDto
import org.joda.time.DateTime

internal class EventResponseMapper {

    fun map(data: EventRSVPDto): AmityEventResponse {
        // Unlike the entity mapper, missing ids are replaced by empty strings rather than dropping
        // the item. Missing created and updated times use the current time.
        val eventId = data.eventId ?: ""
        val userId = data.userId ?: ""
        val rsvpId = "${eventId}_${userId}"
        return AmityEventResponse(
            rsvpId,
            AmityEventResponseStatus.enumOf(data.status),
            eventId,
            null,
            userId,
            null,
            data.createdAt ?: DateTime.now(),
            data.respondedAt,
            data.updatedAt ?: DateTime.now()
        )
    }
}
