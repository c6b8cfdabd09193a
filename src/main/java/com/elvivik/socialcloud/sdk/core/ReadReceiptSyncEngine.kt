package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/**
 * Keeps the read positions the user marks, and while a session is established sends those the
 * server has not been told, all in one call at most every BATCH_MILLIS. A failed call leaves them
 * for the next batch; a batch the server refuses goes again one receipt at a time, and a receipt
 * refused on its own is dropped. Receipts kept from before the session go with its first.
 */
internal abstract class ReadReceiptSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    companion object {
        private const val TAG = "ReadReceiptSyncEngine"
        private const val BATCH_MILLIS = 500L
    }

    private val marks = PublishSubject.create<Unit>().toSerialized()
    private val worker = SerialDisposable()

    fun markRead(subChannelId: String, segment: Int) {
        if (store(subChannelId, segment)) {
            marks.onNext(Unit)
        }
    }

    /**
     * Keeps the read position; false when it has nowhere to be kept.
     */
    protected abstract fun store(subChannelId: String, segment: Int): Boolean

    /**
     * The kept positions the server has not been told, by the id they are sent under.
     */
    protected abstract fun unsynced(): Map<String, Int>

    protected abstract fun send(segments: Map<String, Int>): Completable

    protected abstract fun markSynced(id: String, segment: Int)

    private fun sync(): Completable = Completable.defer {
        val segments = unsynced()
        if (segments.isEmpty()) {
            Completable.complete()
        } else {
            send(segments)
                .onErrorResumeNext { error ->
                    if (!refused(error)) Completable.error(error)
                    else Completable.concat(segments.map { send(mapOf(it.toPair())).onErrorComplete(::refused) })
                }
                .doOnComplete { segments.forEach { markSynced(it.key, it.value) } }
                .doOnError { AmityLog.e(TAG, "Read receipts not sent: ${it.message}") }
                .onErrorComplete()
        }
    }

    /** The server answered that it will not take the receipts (not a member, no such channel, bad request). */
    private fun refused(error: Throwable) = error is HttpException && error.code() in setOf(400, 403, 404)

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) {
        worker.set(
            marks.startWithItem(Unit)
                .throttleLast(BATCH_MILLIS, TimeUnit.MILLISECONDS)
                .concatMapCompletable { sync() }
                .subscribe()
        )
    }

    override fun destroy() {
        worker.set(Disposable.disposed())
    }

    override fun handleTokenExpire() = Unit
}
