package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.reaction.live.AmityLiveReaction
import com.syvavia.ekosdk.internal.data.model.EkoAccount

internal class LiveReactionSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    /**
     * The live stream or room a reaction is sent to.
     */
    data class ReactionDomainId(val id: String, val type: ReactionDomainType)

    enum class ReactionDomainType {
        LIVESTREAM,
        ROOM
    }

    fun createReaction(domainId: ReactionDomainId, reaction: AmityLiveReaction) = Unit

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) = Unit

    override fun destroy() = Unit

    override fun handleTokenExpire() = Unit
}
