/*
 * Handles "post.flagged" events; the inherited base stores each one through `PostEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostFlagged : PostEventListener() {
    override val eventName: String = "post.flagged"
}
