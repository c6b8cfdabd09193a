/*
 * Holds one fetch of online user presences, either global or for one room, and turns them into
 * user objects 20 at a time. The companion factories build a snapshot, fetch the presences on the
 * IO scheduler, store them with a fetch time, and load page 0 before emitting the snapshot. Each
 * later loadMore moves the page counter forward and appends that page's users to the shared users
 * list. Paging never refetches the presence list, so pages must be requested in order.
 */
package com.elvivik.socialcloud.sdk.model.core.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRepository
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetByIdsUseCase
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime

class AmityOnlineUsersSnapshot {

    /**
     * Replaced as a whole by each fetch; every page slice is cut from this list by currentPage.
     */
    private var userPresences: List<AmityUserPresence> = listOf()
    private val mutableUsers = mutableListOf<AmityUser>()
    val users: List<AmityUser>
        get() = mutableUsers

    // Time the presences were last fetched
    var fetchedAt = DateTime.now()
        private set

    /**
     * Zero-based index of the last page requested; the factories load page 0.
     */
    private var currentPage = 0

    fun loadMore(): Completable {
        if (!canLoadMore()) return Completable.complete()
        // The counter moves first so loadPage slices the new page; users are fetched only when the
        // returned Completable is subscribed.
        currentPage++
        return loadPage()
    }

    /**
     * With 45 presences, pages 0 and 1 allow more (20 and 40 are below 45) and page 2 does not (60
     * is not).
     */
    fun canLoadMore(): Boolean {
        // More is available while the next page starts before the end of the fetched presences.
        return (currentPage + 1) * PAGE_SIZE < userPresences.size
    }

    private fun getOnlineUsers(): Completable {
        val presenceRepository = PresenceRepository()
        return presenceRepository.getOnlineUsers()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                // Stored before loadPage runs, because the page slice reads this list.
                userPresences = it
                fetchedAt = DateTime.now()
                return@flatMapCompletable loadPage()
            }
    }

    private fun getOnlineRoomUsers(roomId: String): Completable {
        val presenceRepository = PresenceRepository()
        return presenceRepository.getRoomUserPresences(roomId)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                userPresences = it
                fetchedAt = DateTime.now()
                return@flatMapCompletable loadPage()
            }
    }

    private fun loadPage(): Completable {
        // Taken eagerly, outside fromAction, so the slice follows currentPage at call time, not at
        // subscription time.
        val page = getPaginatedUserPresences()
        return Completable.fromAction {
            val userIds = page.map { it.userId }.toSet()
            // Blocks the subscribing thread until users arrive; a failed lookup fails the
            // Completable.
            val items = getUsersByIds(userIds)
            mutableUsers.addAll(items)
        }
    }

    private fun getPaginatedUserPresences(): List<AmityUserPresence> {
        if (userPresences.isEmpty()) return listOf()
        val upperBound = userPresences.size
        // Clamping to size minus one keeps subList in range; with 45 presences, page 2 slices
        // indices 40 to 45.
        val fromIndex = (currentPage * PAGE_SIZE).coerceAtMost(upperBound - 1)
        val toIndex = (fromIndex + PAGE_SIZE).coerceAtMost(upperBound)
        return userPresences.subList(fromIndex, toIndex)
    }

    private fun getUsersByIds(userIds: Set<String>): List<AmityUser> {
        // An empty page makes no lookup and adds no users.
        if (userIds.isEmpty()) return listOf()
        // Waits for the first emitted list and falls back to an empty list if the stream completes
        // without one.
        return UserGetByIdsUseCase().execute(userIds)
            .subscribeOn(Schedulers.io())
            .blockingFirst(listOf())
    }

    companion object {
        private const val PAGE_SIZE = 20
        /**
         * Emits the snapshot only after the presences and page 0's users have loaded; a failure in
         * either step becomes the Single's error.
         */
        internal fun create(): Single<AmityOnlineUsersSnapshot> {
            val snapshot = AmityOnlineUsersSnapshot()
            return snapshot.getOnlineUsers()
                .toSingle {
                    snapshot
                }
        }
        internal fun createByRoomId(roomId: String): Single<AmityOnlineUsersSnapshot> {
            val snapshot = AmityOnlineUsersSnapshot()
            return snapshot.getOnlineRoomUsers(roomId)
                .toSingle {
                    snapshot
                }
        }
    }
}
