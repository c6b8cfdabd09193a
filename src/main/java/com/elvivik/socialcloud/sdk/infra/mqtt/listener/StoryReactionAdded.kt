/*
 * Handles "story.reactionAdded" events; the inherited base stores each one through
 * `StoryQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StoryReactionAdded : StoryEventListener() {
    override val eventName: String = "story.reactionAdded"
}
