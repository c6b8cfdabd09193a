/*
 * Updates an existing event by id through EventRepository and emits the result after passing it
 * through EventComposerUseCase. Apart from eventId every field is nullable, and unlike creation
 * there are no origin parameters, so an event's origin cannot be changed through this path.
 */
package com.elvivik.socialcloud.sdk.social.domain.event.update

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.data.event.EventRepository
import com.elvivik.socialcloud.sdk.social.domain.event.EventComposerUseCase

import io.reactivex.rxjava3.core.Single

import org.joda.time.DateTime

class EventUpdateUseCase {

    fun execute(eventId: String,
                title: String?,
                description: String?,
                type: AmityEventType?,
                isInviteOnly: Boolean?,
                startTime: DateTime?,
                endTime: DateTime?,
                location: String?,
                externalUrl: String?,
                coverImageFileId: String?,
                tags: AmityTags?,
                timezone: String?): Single<AmityEvent> {
        // Arguments are positional and several share the String? type, so reordering them would
        // silently send values into the wrong fields.
        return EventRepository()
            .updateEvent(eventId,
                title,
                description,
                type,
                isInviteOnly,
                startTime,
                endTime,
                location,
                externalUrl,
                coverImageFileId,
                tags,
                timezone
            )
            .map { EventComposerUseCase().execute(it) }
    }
}
