/*
 * Handles "post.deleted" events; the inherited base stores each one through `PostEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostDeleted : PostEventListener() {
    override val eventName: String = "post.deleted"
}
