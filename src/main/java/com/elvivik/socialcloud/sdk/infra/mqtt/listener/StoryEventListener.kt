package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.social.data.story.StoryQueryPersister
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto

/**
 * Base of the story events: the stories and their targets.
 */
abstract class StoryEventListener :
    PersistingEventListener<StoryQueryDto>(StoryQueryDto::class, ::StoryQueryPersister)
