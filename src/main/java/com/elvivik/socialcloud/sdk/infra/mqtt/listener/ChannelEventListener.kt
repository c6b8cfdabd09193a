package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelQueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoChannelQueryDto

/**
 * Base of the channel events: the channels and their users.
 */
abstract class ChannelEventListener :
    PersistingEventListener<EkoChannelQueryDto>(EkoChannelQueryDto::class, ::ChannelQueryPersister)
