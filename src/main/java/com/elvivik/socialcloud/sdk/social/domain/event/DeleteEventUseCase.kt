/*
 * Deletes an event through EventRepository and returns that call's Completable unchanged.
 */
package com.elvivik.socialcloud.sdk.social.domain.event

import com.elvivik.socialcloud.sdk.social.data.event.EventRepository
import io.reactivex.rxjava3.core.Completable

class DeleteEventUseCase {

    fun execute(eventId: String): Completable {
        return EventRepository().deleteEvent(eventId)
    }
}
