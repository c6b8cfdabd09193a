package com.elvivik.socialcloud.sdk.api.core.events

import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic

/**
 * A real-time subscription to one [AmityTopic].
 */
class AmityTopicSubscription(private val topic: AmityTopic)
