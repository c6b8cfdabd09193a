/*
 * Reads and writes cached events through the user database's event DAO and event paging DAO.
 * Writes are deferred Completables, and observation and latest-event queries are Flowables taken
 * straight from the DAO. getEvent and getEvents instead run the lookup on the io scheduler and
 * block the caller until it finishes. The class keeps no state, and every method fetches the
 * database again through UserDatabase.get().
 */
package com.elvivik.socialcloud.sdk.social.data.event

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventSortOption
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.joda.time.DateTime

class EventLocalDataStore {
    /**
     * Runs getByIdNow on the calling thread, with no scheduler switch.
     */
    fun hasInLocal(eventId: String): Boolean {
        return UserDatabase.get().eventDao().getByIdNow(eventId) != null
    }

    fun saveEvents(events: List<EventEntity>): Completable {
        // fromAction defers the write, so nothing is saved until the Completable is subscribed.
        return Completable.fromAction {
            UserDatabase.get().eventDao().save(events)
        }
    }

    fun observe(eventId: String): Flowable<EventEntity> {
        return UserDatabase.get().eventDao().observeEvent(eventId)
            .map {
                // Throwing inside map ends the Flowable with an ITEM_NOT_FOUND error, so a deleted
                // or missing row stops observation instead of emitting null.
                if (it.isEmpty()) {
                    throw AmityException.create("item not found", null, AmityError.ITEM_NOT_FOUND)
                }
                it[0]
            }
    }

    fun getEvent(eventId: String): EventEntity? {
        var event: EventEntity? = null
        // The result is written into a local variable from the callback and stays null when no row
        // matches. blockingAwait holds the calling thread until the io work is done.
        Completable.fromCallable {
            UserDatabase.get().eventDao().getByIdNow(eventId)?.run {
                event = this
            }
        }.subscribeOn(Schedulers.io())
            .blockingAwait()
        return event
    }

    fun getEvents(eventIds: List<String>): List<EventEntity> {
        var events = listOf<EventEntity>()
        Completable.fromCallable {
            UserDatabase.get().eventDao().getByIdsNow(eventIds).run {
                // An empty DAO result returns an empty list. For requested ids [b, a], indexMap is
                // {b=0, a=1}, so rows returned as a, b come back as b, a. If a requested id is
                // repeated, associate keeps its last index.
                if (isNotEmpty()) {
                    // keep the order of the requested ids
                    val indexMap = eventIds.withIndex().associate { it.value to it.index }
                    events = sortedBy { indexMap[it.eventId] }
                }
            }
        }.subscribeOn(Schedulers.io())
            .blockingAwait()
        return events
    }


    fun getEventPagingSource(
        originType: AmityEventOriginType?,
        originId: String?,
        userId: String?,
        status: AmityEventStatus?,
        type: AmityEventType?,
        onlyAttendee: Boolean?,
        sortBy: AmityEventSortOption,
        orderBy: AmityEventOrderOption,
    ): PagingSource<Int, EventEntity> {
        return UserDatabase.get().eventPagingDao().getEventPagingSource(
            originType, originId, userId, status, type, onlyAttendee, sortBy, orderBy
        )
    }

    /**
     * Filters are sent to the DAO as their apiKey strings, or null when the filter is null.
     */
    fun getLatestEvent(
        originType: AmityEventOriginType?,
        originId: String?,
        userId: String?,
        status: AmityEventStatus?,
        type: AmityEventType?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        sortBy: AmityEventSortOption,
        orderBy: AmityEventOrderOption
    ): Flowable<EventEntity> {
        // The query is keyed by the hash of the key creator's map, so equal filter maps share a
        // key. now is taken when this method is called, not on subscription.
        return UserDatabase.get().eventDao().getLatestEvent(
            originType?.apiKey, originId, userId, status?.apiKey, type?.apiKey,
            hash = dynamicQueryStreamKeyCreator.toMap().hashCode(),
            nonce = nonce,
            now = DateTime.now(), sortBy = sortBy.value, orderBy = orderBy.value
        )
    }

    fun notifyChanges(eventId: String) {
        UserDatabase.get().eventDao().notifyChanges(eventId)
    }
}
