/*
 * Handles "comment.updated" events; the inherited base stores each one through
 * `CommentEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentUpdated : CommentEventListener() {
    override val eventName: String = "comment.updated"
}
