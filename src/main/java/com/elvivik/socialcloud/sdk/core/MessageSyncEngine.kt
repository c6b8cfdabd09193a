package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.CompletableEmitter

internal class MessageSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    /**
     * The job is not queued: the emitter is left unsignalled.
     */
    fun addTextMessageJob(message: EkoMessageEntity, emitter: CompletableEmitter) = Unit

    /**
     * The job is not queued: the emitter is left unsignalled.
     */
    fun addAttachmentMessageJob(
        message: EkoMessageEntity,
        emitter: CompletableEmitter,
        attachment: AmityMessageAttachment
    ) = Unit

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) = Unit

    override fun destroy() = Unit

    override fun handleTokenExpire() = Unit
}
