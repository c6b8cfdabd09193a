/*
 * Handles "post.reactionAdded" events; the inherited base stores each one through
 * `PostEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostReactionAdded : PostEventListener() {
    override val eventName: String = "post.reactionAdded"
}
