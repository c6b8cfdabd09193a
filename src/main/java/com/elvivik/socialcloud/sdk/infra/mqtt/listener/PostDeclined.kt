/*
 * Handles "post.declined" events; the inherited base stores each one through `PostEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostDeclined : PostEventListener() {
    override val eventName: String = "post.declined"
}
