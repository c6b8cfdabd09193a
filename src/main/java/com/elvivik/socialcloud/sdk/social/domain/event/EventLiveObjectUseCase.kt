package com.elvivik.socialcloud.sdk.social.domain.event

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.social.data.event.EventRepository
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

/**
 * An event as a live object: the cached event, composed each time it changes, while the server's
 * copy is fetched.
 */
class EventLiveObjectUseCase : LiveObjectUseCase<EventEntity, AmityEvent>() {
    override fun createRepository(): AmityObjectRepository<EventEntity, AmityEvent> {
        return EventRepository()
    }

    override fun composeModel(model: AmityEvent): AmityEvent {
        return EventComposerUseCase().execute(model)
    }

    override fun tombstoneModelType(): TombstoneModelType {
        return TombstoneModelType.EVENT
    }
}
