/*
 * Handles "post.approved" events; the inherited base stores each one through `PostEventPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostApproved : PostEventListener() {
    override val eventName: String = "post.approved"
}
