/*
 * Handles "comment.reactionAdded" events; the inherited base stores each one through
 * `CommentEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentReactionAdded : CommentEventListener() {
    override val eventName: String = "comment.reactionAdded"
}
