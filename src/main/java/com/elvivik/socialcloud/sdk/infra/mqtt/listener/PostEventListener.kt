package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.social.data.post.PostEventPersister
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto

/**
 * Base of the post events: the posts with what they link to, and the reaction a reaction event adds
 * or removes.
 */
abstract class PostEventListener :
    PersistingEventListener<EkoPostQueryDto>(EkoPostQueryDto::class, ::PostEventPersister)
