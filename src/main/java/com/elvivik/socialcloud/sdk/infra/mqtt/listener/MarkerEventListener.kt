package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.marker.MarkerQueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoMarkerQueryDto

/**
 * Base of the marker events: the user's unread markers.
 */
abstract class MarkerEventListener :
    PersistingEventListener<EkoMarkerQueryDto>(EkoMarkerQueryDto::class, ::MarkerQueryPersister)
