/*
 * Handles "message.created" events; the inherited base stores each one through
 * `MessageQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MessageCreated : MessageEventListener() {
    override val eventName: String = "message.created"
}
