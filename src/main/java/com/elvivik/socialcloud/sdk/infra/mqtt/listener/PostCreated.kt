/*
 * Handles "post.created" events; the inherited base stores each one through `PostEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostCreated : PostEventListener() {
    override val eventName: String = "post.created"
}
