/*
 * Handles "message.reactionRemoved" events; the inherited base stores each one through
 * `MessageQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MessageReactionRemoved : MessageEventListener() {
    override val eventName: String = "message.reactionRemoved"
}
