/*
 * Writes the contents of an RSVP list result to the local database: files, users, user flags,
 * events and the responses themselves. Each non-empty part becomes a save Completable, and each
 * empty or null part becomes an already-completed one. They are merged, so the result completes
 * only after every save has completed.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EventRSVPListDto
import io.reactivex.rxjava3.core.Completable

internal class EventResponsePersister {

    fun persist(dto: EventRSVPListDto): Completable {

        // defer delays building the mappers and save calls until subscription, so each subscriber
        // triggers its own writes.
        return Completable.defer {
            val fileCompletable = if(dto.files.isNotEmpty()) {
                FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
            } else {
                Completable.complete()
            }

            val userCompletable = if(dto.users.isNotEmpty()) {
                UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users))
            } else {
                Completable.complete()
            }

            // Flags are derived from the same user list, so they are saved only when users are
            // present.
            val flagCompletable = if(dto.users.isNotEmpty()) {
                UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users))
            } else {
                Completable.complete()
            }
            // Events and responses are nullable here, unlike files and users, so a null list falls
            // back to an already-completed Completable.
            val eventCompletable = dto.events?.let { EventLocalDataStore().saveEvents(EventEntityMapper().map(it)) } ?: Completable.complete()
            val eventResponseCompletable = dto.eventResponses?.let { EventResponseLocalDataStore().saveEventResponses(EventResponseEntityMapper().map(it)) } ?: Completable.complete()

            // mergeArray subscribes to all saves with no ordering between them; if one fails, the
            // merged Completable fails and the rest are disposed.
            Completable.mergeArray(
                fileCompletable,
                userCompletable,
                flagCompletable,
                eventCompletable,
                eventResponseCompletable
            )
        }

    }
}
