/*
 * Handles "post.updated" events; the inherited base stores each one through `PostEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostUpdated : PostEventListener() {
    override val eventName: String = "post.updated"
}
