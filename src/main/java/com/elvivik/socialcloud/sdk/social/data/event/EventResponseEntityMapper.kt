/*
 * Converts RSVP DTOs from the API into database entities. It drops null entries and any entry
 * missing an event or user id, and fills other absent fields with defaults.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import com.elvivik.socialcloud.sdk.entity.social.event.EventResponseEntity
import com.syvavia.ekosdk.internal.api.dto.EventRSVPDto
import org.joda.time.DateTime

internal class EventResponseEntityMapper {

    fun map(data: List<EventRSVPDto?>): List<EventResponseEntity> {
        return data.filterNotNull().mapNotNull {
            val eventId = it.eventId ?: return@mapNotNull null
            val userId = it.userId ?: return@mapNotNull null
            EventResponseEntity().apply {
                // The id joins the event and user ids with an underscore, e.g. event "e1" and user
                // "u9" give "e1_u9", so the same pair always yields the same id.
                this.rsvpId = "${eventId}_${userId}"
                this.status = it.status ?: ""
                this.eventId = eventId
                this.userId = userId
                this.respondedAt = it.respondedAt
                // Missing created and updated times fall back to the moment of mapping, while
                // respondedAt stays null if absent.
                this.createdAt = it.createdAt ?: DateTime.now()
                this.updatedAt = it.updatedAt ?: DateTime.now()
            }
        }
    }
}
