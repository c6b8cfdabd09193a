/*
 * Handles "comment.flagged" events; the inherited base stores each one through
 * `CommentEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentFlagged : CommentEventListener() {
    override val eventName: String = "comment.flagged"
}
