/*
 * While a session is established, watches the latest synced messages and turns each into a
 * MessagePreviewEntity. It inserts the resulting list into the message preview table. establish
 * starts the watch on the io scheduler, and destroy disposes it through the shared
 * SerialDisposable. The user id, segment, deletion flag and timestamps are carried over from the
 * message unchanged.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.message.MessageSyncState
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.MessagePreviewEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * While a session is established, keeps the preview of each sub-channel (and so of each channel)
 * at its last sent message, as messages are stored.
 */
internal class MessagePreviewEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    private val previews = SerialDisposable()

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) {
        // The database is looked up once per establish and reused by every emission of that watch.
        val database = UserDatabase.get()
        // set disposes the watch from any earlier establish, so only one copies previews at a
        // time. Every emission writes a preview for each message in its list.
        previews.set(
            database.messageDao().observeLatestMessages(MessageSyncState.SYNCED.key)
                .subscribeOn(Schedulers.io())
                .subscribe { messages ->
                    database.messagePreviewDao().insert(messages.map { message ->
                        MessagePreviewEntity().apply {
                            // The preview takes the message's own id, and its creatorId is the
                            // message's userId.
                            messagePreviewId = message.messageId
                            dataType = message.type
                            data = message.data
                            channelId = message.channelId
                            subChannelId = message.subChannelId
                            creatorId = message.userId
                            isDeleted = message.isDeleted
                            // channelSegment is the same value MarkReadEngine passes to markRead.
                            segment = message.channelSegment
                            createdAt = message.createdAt
                            updatedAt = message.updatedAt
                        }
                    })
                }
        )
    }

    override fun destroy() {
        previews.set(Disposable.disposed())
    }

    override fun handleTokenExpire() = Unit
}
