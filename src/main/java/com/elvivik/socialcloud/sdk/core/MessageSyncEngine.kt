package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Sends the messages it is given in the order given, one at a time, while a session is
 * established; jobs given outside a session wait for the next one. Each job's emitter completes
 * when its message is sent, or gets the error when the send fails.
 */
internal class MessageSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    private class Job(val message: EkoMessageEntity, val emitter: CompletableEmitter, val fileId: String?)

    private val established = BehaviorSubject.createDefault(false)
    private val jobs = PublishSubject.create<Job>().toSerialized()

    init {
        jobs.concatMapCompletable { job ->
            established.filter { it }.firstOrError().ignoreElement()
                .andThen(MessageRepository().createMessage(job.message, job.fileId))
                .doOnComplete { job.emitter.onComplete() }
                .doOnError { job.emitter.tryOnError(it) }
                .onErrorComplete()
        }.subscribe()
    }

    fun addTextMessageJob(message: EkoMessageEntity, emitter: CompletableEmitter) {
        jobs.onNext(Job(message, emitter, null))
    }

    fun addAttachmentMessageJob(
        message: EkoMessageEntity,
        emitter: CompletableEmitter,
        attachment: AmityMessageAttachment
    ) {
        jobs.onNext(Job(message, emitter, attachment.fileId))
    }

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) {
        established.onNext(true)
    }

    override fun destroy() {
        established.onNext(false)
    }

    override fun handleTokenExpire() = Unit
}
