/*
 * Handles "post.reactionRemoved" events; the inherited base stores each one through
 * `PostEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostReactionRemoved : PostEventListener() {
    override val eventName: String = "post.reactionRemoved"
}
