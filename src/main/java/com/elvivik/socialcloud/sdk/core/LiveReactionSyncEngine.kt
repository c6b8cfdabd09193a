/*
 * Reactions wait in an in-memory map keyed by domain. The reaction that finds the map empty
 * signals batchStarts. The stream built in establish then waits BATCH_MILLIS, takes and clears the
 * whole map, and sends one request per domain in parallel. createReaction, takePending, establish
 * and destroy all lock the engine, so the map and the established flag change under one lock.
 * destroy empties the map and stops the stream, and only a later establish accepts reactions
 * again.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.model.core.reaction.live.AmityLiveReaction
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.TimeUnit

/**
 * Sends live reactions in batches: the reactions created within [BATCH_MILLIS] of the first one
 * go out together, one request for each live stream or room. Reactions created while no session
 * is established are dropped, and so is a batch whose request fails.
 */
internal class LiveReactionSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    companion object {
        private const val TAG = "LiveReactionSyncEngine"
        private const val BATCH_MILLIS = 1000L
    }

    /**
     * The live stream or room a reaction is sent to.
     */
    data class ReactionDomainId(val id: String, val type: ReactionDomainType)

    enum class ReactionDomainType {
        LIVESTREAM,
        ROOM
    }

    /**
     * LinkedHashMap keeps domains in the order their first reaction arrived, and send builds its
     * requests in that order.
     */
    private val pending = LinkedHashMap<ReactionDomainId, MutableList<AmityLiveReaction>>()
    /**
     * Serialized, so onNext calls from several threads reach the subscriber one at a time.
     */
    private val batchStarts = PublishProcessor.create<Unit>().toSerialized()
    private val sync = SerialDisposable()
    private var established = false

    @Synchronized
    fun createReaction(domainId: ReactionDomainId, reaction: AmityLiveReaction) {
        if (!established) return
        // Only the reaction that finds the map empty starts a batch, and later ones join it.
        // Example: reactions at 0, 200 and 900 ms are sent together near 1000 ms. A reaction at
        // 1100 ms finds the map cleared and starts the next batch.
        val first = pending.isEmpty()
        pending.getOrPut(domainId) { mutableListOf() }.add(reaction)
        if (first) batchStarts.onNext(Unit)
    }

    @Synchronized
    private fun takePending(): Map<ReactionDomainId, List<AmityLiveReaction>> {
        // The copy and the clear happen in one locked step. A reaction added while a batch is
        // being sent therefore lands in a fresh map and signals a new batch.
        return LinkedHashMap<ReactionDomainId, List<AmityLiveReaction>>(pending).also { pending.clear() }
    }

    /**
     * Each domain's failure is logged and completed, so one failing domain neither cancels the
     * others nor ends the batch stream. Its reactions are not retried.
     */
    private fun send(batch: Map<ReactionDomainId, List<AmityLiveReaction>>): Completable {
        return Completable.merge(batch.map { (domainId, reactions) ->
            ReactionRepository().addLiveReactions(domainId, reactions)
                .doOnError { AmityLog.e(TAG, "Live reactions not sent: ${it.message}") }
                .onErrorComplete()
        })
    }

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    /**
     * Batches are sent one after another.
     */
    @Synchronized
    override fun establish(account: EkoAccount) {
        // onBackpressureBuffer holds signals that arrive while a batch is waiting or sending, and
        // concatMapCompletable runs them one after another. A queued signal waits its own full
        // BATCH_MILLIS after the previous batch ends. set disposes any stream left from an earlier
        // establish.
        sync.set(batchStarts.onBackpressureBuffer()
            .concatMapCompletable {
                // defer makes takePending run when the timer ends, not when the signal arrives, so
                // reactions from the whole window are included.
                Completable.timer(BATCH_MILLIS, TimeUnit.MILLISECONDS)
                    .andThen(Completable.defer { send(takePending()) })
            }
            .subscribe())
        // The flag is set only after the stream is subscribed. Otherwise an accepted reaction
        // could signal a processor with no subscriber, and that signal would be lost.
        established = true
    }

    @Synchronized
    override fun destroy() {
        // Pending reactions are dropped. Disposing cancels a batch that is waiting on its timer or
        // being sent.
        established = false
        pending.clear()
        sync.set(Disposable.disposed())
    }

    override fun handleTokenExpire() = Unit
}
