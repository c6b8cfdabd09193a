package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount

class ObjectResolverEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    companion object {
        enum class ReferenceType(val value: String)
    }

    fun resolve(id: String, referenceType: ReferenceType) = Unit

    fun resolve(ids: List<String>, referenceType: ReferenceType) = Unit

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) = Unit

    override fun destroy() = Unit

    override fun handleTokenExpire() = Unit
}
