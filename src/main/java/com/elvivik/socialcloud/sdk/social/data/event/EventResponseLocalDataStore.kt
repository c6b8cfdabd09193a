/*
 * Reads and writes event response entities in the user database through its DAOs. Saving and
 * observing return Rx types that do nothing until subscribed. getEventResponse and
 * getEventResponses instead block the caller until a lookup on the io scheduler finishes. Rows are
 * keyed by the rsvp id built from the event and user ids.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.entity.social.event.EventResponseEntity
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime

internal class EventResponseLocalDataStore {

    /**
     * Runs the DAO lookup on the calling thread, with no scheduler switch.
     */
    fun hasInLocal(rsvpId: String): Boolean {
        return UserDatabase.get().eventResponseDao().getByIdNow(rsvpId) != null
    }

    fun saveEventResponses(responses: List<EventResponseEntity>): Completable {
        return Completable.fromAction { UserDatabase.get().eventResponseDao().save(responses) }
    }

    fun observe(rsvpId: String): Flowable<EventResponseEntity> {
        return UserDatabase.get().eventResponseDao().observeEventResponse(rsvpId)
            .map {
                // An empty result becomes an item-not-found error that terminates the Flowable;
                // otherwise only the first row is emitted.
                if (it.isEmpty()) {
                    throw AmityException.create("item not found", null, AmityError.ITEM_NOT_FOUND)
                } else {
                    it[0]
                }
            }
    }

    fun getEventResponse(rsvpId: String): EventResponseEntity? {
        var response: EventResponseEntity? = null
        // The callable writes to a captured var, and blockingAwait ensures the lookup has finished
        // before the return, so null means no row matched.
        Completable.fromCallable {
            val entity = UserDatabase.get().eventResponseDao().getByIdNow(rsvpId)
            if (entity != null) {
                response = entity
            }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return response
    }

    fun getEventResponses(rsvpIds: List<String>): List<EventResponseEntity> {
        var responses: List<EventResponseEntity> = listOf()
        Completable.fromCallable {
            val eventResponseDao = UserDatabase.get().eventResponseDao()
            // Sort results to match the order of rsvpIds.
            val unsortedResponses = eventResponseDao.getByIdsNow(rsvpIds)

            // With no rows, the initial empty list is returned unchanged.
            if (unsortedResponses.isNotEmpty()) {
                val orderById = rsvpIds.withIndex().associate { it.value to it.index }
                // Example: ids [b, a] give indexes {b=0, a=1}, so rows fetched as [a, b] come back
                // as [b, a].
                responses = unsortedResponses.sortedBy { orderById[it.rsvpId] }
            }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return responses
    }

    fun getEventResponsePagingSource(eventId: String, status: AmityEventResponseStatus?): PagingSource<Int, EventResponseEntity> {
        return UserDatabase.get().eventResponsePagingDao().getEventResponsePagingSource(eventId, status)
    }

    fun getLatestEventResponse(eventId: String, status: AmityEventResponseStatus?, dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator, nonce: Int): Flowable<EventResponseEntity> {
        // The query is keyed by the hash of the key creator's map together with the nonce and
        // current time; status is passed as its api key, or null for all statuses.
        return UserDatabase.get().eventResponseDao().getLatestEventResponse(eventId, status?.apiKey, dynamicQueryStreamKeyCreator.toMap().hashCode(), nonce, DateTime.now())
    }

    fun notifyChanges(rsvpId: String) {
        UserDatabase.get().eventResponseDao().notifyChanges(rsvpId)
    }
}
