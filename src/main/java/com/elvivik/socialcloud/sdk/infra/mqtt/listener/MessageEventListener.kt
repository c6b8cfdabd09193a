package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.message.MessageQueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoMessageQueryDto

/**
 * Base of the message events: the messages and their users.
 */
abstract class MessageEventListener :
    PersistingEventListener<EkoMessageQueryDto>(EkoMessageQueryDto::class, ::MessageQueryPersister)
