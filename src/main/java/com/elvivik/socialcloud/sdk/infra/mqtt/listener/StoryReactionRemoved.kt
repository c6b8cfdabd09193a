/*
 * Handles "story.reactionRemoved" events; the inherited base stores each one through
 * `StoryQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StoryReactionRemoved : StoryEventListener() {
    override val eventName: String = "story.reactionRemoved"
}
