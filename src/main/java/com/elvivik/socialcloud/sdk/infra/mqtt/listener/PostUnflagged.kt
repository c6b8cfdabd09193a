/*
 * Handles "post.unflagged" events; the inherited base stores each one through
 * `PostEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostUnflagged : PostEventListener() {
    override val eventName: String = "post.unflagged"
}
