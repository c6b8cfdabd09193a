/*
 * Handles "comment.unflagged" events; the inherited base stores each one through
 * `CommentEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentUnflagged : CommentEventListener() {
    override val eventName: String = "comment.unflagged"
}
