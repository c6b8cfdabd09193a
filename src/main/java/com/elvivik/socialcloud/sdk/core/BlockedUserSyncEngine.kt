package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.core.data.follow.FollowQueryPersister
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRemoteDataStore
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicLong

/**
 * BlockedUserSyncEngine
 *
 * Lazy, TTL-based engine that fetches and caches blocked users on-demand.
 * Only fetches from server when cache is expired or empty.
 *
 * Cache Strategy:
 * - First call: Fetch from server and cache for 5 minutes
 * - Subsequent calls within TTL: Use cached data (no API call)
 * - After TTL expiry: Fetch from server again and refresh cache
 */
internal class BlockedUserSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    /**
     * 0 means never fetched, and destroy() resets it to 0.
     */
    private val lastFetchedAt = AtomicLong(0L)

    companion object {
        private const val TAG = "BlockedUserSyncEngine"
        // 5 * 60 * 1000 = 300000 ms.
        private const val TTL_MS = 5 * 60 * 1000L // 5 minutes
        private const val LIMIT = 100 // Page size for API calls
    }

    override fun handleTokenExpire() = Unit

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    /**
     * Check if cache is expired
     * Returns true if:
     * - Cache was never fetched (lastFetchedAt == 0)
     * - Time since last fetch exceeds TTL
     */
    private fun isCacheExpired(): Boolean {
        val lastFetch = lastFetchedAt.get()
        if (lastFetch == 0L) return true

        val elapsed = System.currentTimeMillis() - lastFetch
        // The comparison is strict, so exactly 300000 ms after the last fetch the cache still
        // counts as fresh.
        return elapsed > TTL_MS
    }

    /**
     * Ensures blocked users cache is fresh
     * - If cache is expired or empty, fetches from server
     * - If cache is fresh, returns immediately without API call
     */
    fun ensureFetched(): Completable {
        // defer runs the expiry check at each subscription, not when ensureFetched() is called, so
        // a Completable held and resubscribed later sees the current cache state.
        return Completable.defer {
            if (isCacheExpired()) {
                AmityLog.d(TAG, "Cache expired or empty, fetching blocked users from server")
                fetchFromServer()
            } else {
                AmityLog.d(TAG, "Cache is fresh, skipping server fetch")
                Completable.complete()
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Fetch blocked users from server and persist them
     * Updates lastFetchedAt timestamp on success
     */
    private fun fetchFromServer(): Completable {
        return FollowRemoteDataStore()
            .getBlockedUsers(LIMIT)
            .flatMapCompletable { dto ->
                FollowQueryPersister().persist(dto).doOnComplete {
                    // The timestamp is set only after persisting completes, so a failed fetch or
                    // persist keeps the old value and the next ensureFetched() call tries again.
                    lastFetchedAt.set(System.currentTimeMillis())
                    AmityLog.d(TAG, "Blocked users fetched and cached successfully")
                }
            }
            .doOnError { error ->
                AmityLog.e(TAG, "Failed to fetch blocked users: ${error.message}")
            }
    }

    override fun establish(account: EkoAccount) {
        // No prefetch on session start - lazy fetch only
        AmityLog.d(TAG, "Session established, cache remains empty until first ensureFetched() call")
    }

    /**
     * Resetting to 0 makes the first ensureFetched() after the next session start fetch from the
     * server whatever time has passed.
     */
    override fun destroy() {
        // Clear cache timestamp
        lastFetchedAt.set(0L)
        AmityLog.d(TAG, "Session destroyed, cache cleared")
    }
}
