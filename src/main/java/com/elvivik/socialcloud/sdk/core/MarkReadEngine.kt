/*
 * While a session is established, watches the latest synced messages in the user database. For
 * each one written by the logged-in account, it calls CoreClient.markRead with its sub-channel id
 * and channel segment. establish starts the watch on the io scheduler, and destroy disposes it
 * through the same SerialDisposable.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.message.MessageSyncState
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * While a session is established, marks a sub-channel read up to its last message when the user
 * sent that message: what one writes, one has read.
 */
internal class MarkReadEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    private val marking = SerialDisposable()

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) {
        // set disposes the watch from an earlier establish, so only one runs at a time. Each
        // emission calls markRead for every matching message in the emitted list, not only for new
        // ones.
        marking.set(
            UserDatabase.get().messageDao().observeLatestMessages(MessageSyncState.SYNCED.key)
                .subscribeOn(Schedulers.io())
                .subscribe { messages ->
                    messages.filter { it.userId == account.userId }
                        .forEach { CoreClient.markRead(it.subChannelId, it.channelSegment) }
                }
        )
    }

    override fun destroy() {
        marking.set(Disposable.disposed())
    }

    override fun handleTokenExpire() = Unit
}
