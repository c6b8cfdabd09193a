/*
 * Saves an event list response into local storage by splitting it across the file, user,
 * user-flag, event and community data stores. Each section becomes its own Completable, and empty
 * sections become an already-completed one. The sections are then merged so the returned
 * Completable finishes only when every save has finished. Completable.defer builds all the mappers
 * and save Completables anew on each subscription.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.CommunityEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EventListDto

import io.reactivex.rxjava3.core.Completable

internal class EventQueryPersister {

    fun persist(dto: EventListDto): Completable {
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

            // save communities
            val communityCompletable = if (dto.communities.isNotEmpty()) {
                val mapper = CommunityEntityMapper()
                CommunityLocalDataStore().saveCommunities(mapper.map(dto.communities))
            } else {
                Completable.complete()
            }

            // mergeArray subscribes to all five saves at once, so no order between them is
            // guaranteed. If any one save fails, the merged Completable fails.
            Completable.mergeArray(
                fileCompletable,
                userCompletable,
                flagCompletable,
                eventCompletable,
                communityCompletable,
            )
        }
    }
}
