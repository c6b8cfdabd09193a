package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.video.data.stream.StreamListQueryPersister
import com.elvivik.socialcloud.sdk.dto.video.EkoStreamQueryDto

/**
 * Base of the stream events: the streams.
 */
abstract class StreamEventListener :
    PersistingEventListener<EkoStreamQueryDto>(EkoStreamQueryDto::class, ::StreamListQueryPersister)
