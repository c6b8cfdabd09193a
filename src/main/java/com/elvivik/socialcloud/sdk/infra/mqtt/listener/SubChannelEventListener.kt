package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelQueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoSubChannelQueryDto

/**
 * Base of the sub-channel events: the sub-channels.
 */
abstract class SubChannelEventListener :
    PersistingEventListener<EkoSubChannelQueryDto>(EkoSubChannelQueryDto::class, ::SubChannelQueryPersister)
