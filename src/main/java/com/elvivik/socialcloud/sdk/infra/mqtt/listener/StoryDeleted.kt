/*
 * Handles "story.deleted" events; the inherited base stores each one through
 * `StoryQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StoryDeleted : StoryEventListener() {
    override val eventName: String = "story.deleted"
}
