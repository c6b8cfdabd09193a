package com.elvivik.socialcloud.sdk.video.data.watch

import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.EkoStreamApi
import com.syvavia.ekosdk.internal.api.http.request.WatchSessionRequest
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Sends the room watch sessions that [WatchSessionRepository] records, while the session is
 * established: each time pending sessions with watch time are stored, they go out together in one
 * request and are marked synced, or failed to be tried again until MAX_RETRY.
 */
internal class WatchSessionSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    companion object {
        private const val TAG = "WatchSessionSyncEngine"
    }

    private val sync = SerialDisposable()

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    /**
     * Sessions left syncing by an earlier session go back to pending first, so they are sent again.
     */
    override fun establish(account: EkoAccount) {
        val repository = WatchSessionRepository()
        sync.set(
            Completable.fromAction { repository.resetSyncState() }
                .andThen(repository.getWatchSessionCollection(arrayOf(WatchSessionSyncState.PENDING)))
                .onBackpressureLatest()
                .concatMapCompletable({ sendPending() }, 1)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { AmityLog.e(TAG, "Watch session sync stopped: ${it.message}") })
        )
    }

    override fun destroy() {
        sync.set(Disposable.disposed())
    }

    override fun handleTokenExpire() = Unit

    /**
     * Reads the pending sessions again, as an earlier emission may have been sent already.
     */
    private fun sendPending(): Completable {
        val repository = WatchSessionRepository()
        return repository.getWatchSessionCollection(arrayOf(WatchSessionSyncState.PENDING))
            .firstOrError()
            .flatMapCompletable { sessions ->
                if (sessions.isEmpty()) return@flatMapCompletable Completable.complete()
                repository.markAsSyncing(sessions)
                val request = WatchSessionRequest(sessions.map {
                    WatchSessionRequest.WatchSession(it.sessionId, it.roomId, it.watchSeconds, it.startTime, it.endTime)
                })
                SessionLocalDataStore().getApiKey()
                    .flatMapCompletable { apiKey ->
                        AmityHttpClient.get(EkoStreamApi::class)
                            .flatMapCompletable { it.sendWatchSession(apiKey.apiKey, request) }
                    }
                    .doOnComplete { repository.markAsSynced(sessions) }
                    .doOnError {
                        AmityLog.e(TAG, "Sending ${sessions.size} watch sessions failed: ${it.message}")
                        repository.markAsFailed(sessions)
                    }
                    .onErrorComplete()
            }
    }
}
