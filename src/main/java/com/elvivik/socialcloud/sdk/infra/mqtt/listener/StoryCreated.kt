/*
 * Handles "story.created" events; the inherited base stores each one through
 * `StoryQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StoryCreated : StoryEventListener() {
    override val eventName: String = "story.created"
}
