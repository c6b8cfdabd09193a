/*
 * Turns stored response entities into public response models and attaches their linked objects.
 * Each map call performs synchronous lookups. It fetches the user through UserGetUseCase. It reads
 * the event from the local event store, maps it to a model and composes it before attaching it.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.entity.social.event.EventResponseEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.elvivik.socialcloud.sdk.social.domain.event.EventComposerUseCase
import org.joda.time.DateTime

internal class EventResponseModelMapper: ModelMapper<EventResponseEntity, AmityEventResponse>() {

    override fun map(entity: EventResponseEntity): AmityEventResponse {
        return AmityEventResponse(
            entity.rsvpId,
            AmityEventResponseStatus.enumOf(entity.status),
            entity.eventId,
            null,
            entity.userId,
            null,
            entity.createdAt ?: DateTime(0),
            entity.respondedAt,
            entity.updatedAt ?: DateTime(0)
        ).apply {
            composeLinkedObjects(this)
        }
    }

    private fun composeLinkedObjects(response: AmityEventResponse) {
        response.user = UserGetUseCase().execute(response.userId)
        val eventEntity: EventEntity? = EventLocalDataStore().getEvent(response.eventId)
        // If the event is not stored locally, response.event keeps the null passed to the
        // constructor.
        eventEntity?.let {
            with(EventModelMapper().map(it)) {
                EventComposerUseCase().execute(this)
                response.event = this
            }
        }
    }
}
