/*
 * Handles "comment.reactionRemoved" events; the inherited base stores each one through
 * `CommentEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentReactionRemoved : CommentEventListener() {
    override val eventName: String = "comment.reactionRemoved"
}
