/*
 * Handles "message.reactionAdded" events; the inherited base stores each one through
 * `MessageQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MessageReactionAdded : MessageEventListener() {
    override val eventName: String = "message.reactionAdded"
}
