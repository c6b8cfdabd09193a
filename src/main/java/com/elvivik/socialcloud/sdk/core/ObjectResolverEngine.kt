/*
 * resolve pushes a type and its ids into a serialized subject. While a session is established, a
 * worker cuts that stream into BATCH_MILLIS windows. Each window is grouped by type, duplicate ids
 * are removed, and channels or messages are fetched through their repositories. Windows run one
 * after another, while the types within one window run in parallel. A failed fetch is logged and
 * dropped, and ids given while no worker is subscribed are lost, not queued.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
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
import java.util.concurrent.TimeUnit

/**
 * While a session is established, fetches and stores the objects whose ids it is given: the ids
 * given within BATCH_MILLIS go in one call for each type, each id once.
 */
class ObjectResolverEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    companion object {
        private const val BATCH_MILLIS = 300L

        enum class ReferenceType(val value: String) {
            CHANNEL("channel"),
            MESSAGE("message")
        }
    }

    /**
     * Serialized, so resolve can be called from any thread. Each item holds one call's type and id
     * list.
     */
    private val requests = PublishSubject.create<Pair<ReferenceType, List<String>>>().toSerialized()
    private val worker = SerialDisposable()

    fun resolve(id: String, referenceType: ReferenceType) = resolve(listOf(id), referenceType)

    fun resolve(ids: List<String>, referenceType: ReferenceType) {
        requests.onNext(referenceType to ids)
    }

    private fun fetch(referenceType: ReferenceType, ids: List<String>): Completable {
        val fetch = when (referenceType) {
            ReferenceType.CHANNEL -> ChannelRepository().fetchChannels(ids)
            ReferenceType.MESSAGE -> MessageRepository().fetchMessages(ids)
        }
        // onErrorComplete keeps one failed type from failing the merge and ending the worker.
        // Those ids are not retried.
        return fetch.doOnError { AmityLog.e("ObjectResolverEngine", "${referenceType.value} not resolved: ${it.message}") }
            .onErrorComplete()
    }

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) {
        // Example: resolve(a, CHANNEL), resolve([a, b], CHANNEL) and resolve(m, MESSAGE) in one
        // 300 ms window give fetchChannels([a, b]) and fetchMessages([m]). Empty windows are
        // filtered out, so quiet periods make no call. set disposes any worker from an earlier
        // establish.
        worker.set(
            requests.buffer(BATCH_MILLIS, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .concatMapCompletable { batch ->
                    Completable.merge(batch.groupBy({ it.first }, { it.second }).map { (type, ids) ->
                        fetch(type, ids.flatten().distinct())
                    })
                }
                .subscribe()
        )
    }

    /**
     * Disposing drops the window being buffered and cancels fetches in progress.
     */
    override fun destroy() {
        worker.set(Disposable.disposed())
    }

    override fun handleTokenExpire() = Unit
}
