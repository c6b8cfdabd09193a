/*
 * Saves an event RSVP list response into local storage, writing its files, users, user flags and
 * events through their local data stores. Empty sections are replaced by completed Completables,
 * and a null event list is skipped. The four saves are merged under Completable.defer, so the
 * mapping happens again on each subscription. Only these four kinds of data are written here.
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

internal class EventRSVPQueryPersister {

    fun persist(dto: EventRSVPListDto): Completable {
        return Completable.defer {
            // save files
            val fileCompletable: Completable = if (dto.files.isNotEmpty()) {
                val mapper = FileEntityMapper()
                FileLocalDataStore().saveFiles(mapper.map(dto.files))
            } else {
                Completable.complete()
            }

            // save users
            val userCompletable = if (dto.users.isNotEmpty()) {
                val mapper = UserEntityMapper()
                UserLocalDataStore().saveUsers(mapper.map(dto.users))
            } else {
                Completable.complete()
            }
            // save user flag
            val flagCompletable = if (dto.users.isNotEmpty()) {
                val mapper = UserFlagEntityMapper()
                UserFlagLocalDataStore().saveFlags(mapper.map(dto.users))
            } else {
                Completable.complete()
            }

            // save events
            val eventCompletable = dto.events.run {
                if (this == null) {
                    Completable.complete()
                } else {
                    val eventEntities = EventEntityMapper().map(this)
                    EventLocalDataStore().saveEvents(eventEntities)
                }
            }

            // The saves run at the same time with no set order. The returned Completable fails as
            // soon as any one of them fails.
            Completable.mergeArray(
                fileCompletable,
                userCompletable,
                flagCompletable,
                eventCompletable,
            )
        }
    }
}
