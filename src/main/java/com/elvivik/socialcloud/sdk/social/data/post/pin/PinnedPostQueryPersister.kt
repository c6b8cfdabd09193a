/*
 * Splits a pinned-post answer into a post query answer and a list of PinEntity rows, then writes
 * them in order. The pin insert runs only after PostQueryPersister's Completable completes, and
 * not at all if that one fails. The pin insert itself waits until the returned Completable is
 * subscribed.
 */
package com.elvivik.socialcloud.sdk.social.data.post.pin

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.dto.PinnedPostQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.PinEntity
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

/**
 * Stores the posts of a pinned post answer as PostQueryPersister does, then its pins, each with
 * the time its target's pins last changed.
 */
internal class PinnedPostQueryPersister : QueryPersister<PinnedPostQueryDto>() {

    override fun persist(dto: PinnedPostQueryDto): Completable {
        val posts = EkoPostQueryDto(
            posts = dto.posts, comments = dto.comments, users = dto.users, children = dto.children,
            files = dto.files, communities = dto.communities, categories = dto.categories,
            communityUsers = dto.communityUsers, feeds = dto.feeds, streams = dto.streams,
            polls = dto.polls, rooms = dto.rooms, reactor = dto.reactor
        )
        // Keyed by the (targetType, targetId) pair; if a target is listed twice, its last entry is
        // kept, as associate does.
        val lastUpdates = dto.pinTargets.associate { (it.targetType to it.targetId) to it.lastPinsUpdatedAt }
        val pins = dto.pins.map { pin ->
            PinEntity().apply {
                pinId = pin.pinId
                referenceId = pin.referenceId
                referenceType = pin.referenceType
                placement = pin.placement
                targetId = pin.targetId
                targetType = pin.targetType
                pinnedBy = pin.pinnedBy
                pinnedAt = pin.pinnedAt
                // A pin whose target is missing from pinTargets falls back to its own pinnedAt: a
                // pin pinned at T with no entry stores T here.
                lastPinsUpdatedAt = lastUpdates[pin.targetType to pin.targetId] ?: pin.pinnedAt
                createdAt = pin.createdAt
                // With no updatedAt from the server, the row takes the local clock at mapping
                // time.
                updatedAt = pin.updatedAt ?: DateTime.now()
            }
        }
        return PostQueryPersister().persist(posts)
            .andThen(Completable.fromAction { UserDatabase.get().pinDao().insert(pins) })
    }
}
