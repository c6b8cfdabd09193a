/*
 * Creates an event through EventRepository and runs the created event through EventComposerUseCase
 * before emitting it. Only endTime, originType and originId are required; every other field may be
 * null and is passed on unchanged.
 */
package com.elvivik.socialcloud.sdk.social.domain.event.create

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.data.event.EventRepository
import com.elvivik.socialcloud.sdk.social.domain.event.EventComposerUseCase

import io.reactivex.rxjava3.core.Single

import org.joda.time.DateTime

class EventCreateUseCase {

    fun execute(
        title: String?,
        description: String?,
        type: AmityEventType?,
        isInviteOnly: Boolean?,
        startTime: DateTime?,
        endTime: DateTime,
        originType: AmityEventOriginType,
        originId: String,
        location: String?,
        externalUrl: String?,
        coverImageFileId: String?,
        tags: AmityTags?,
        timezone: String?
    ): Single<AmityEvent> {
        // Arguments are positional, so their order must match the createEvent parameter order
        // exactly; swapping title and description, for example, would still compile.
        return EventRepository()
            .createEvent(
                title,
                description,
                type,
                isInviteOnly,
                startTime,
                endTime,
                originType,
                originId,
                location,
                externalUrl,
                coverImageFileId,
                tags,
                timezone
            )
            .map {
            // Composing runs synchronously on the thread that delivers the repository result; an
            // exception thrown here is turned into an error of the Single by map.
            EventComposerUseCase().execute(it)
        }
    }
}
