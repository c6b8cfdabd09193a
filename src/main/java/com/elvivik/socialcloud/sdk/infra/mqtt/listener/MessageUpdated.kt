/*
 * Handles "message.updated" events; the inherited base stores each one through
 * `MessageQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MessageUpdated : MessageEventListener() {
    override val eventName: String = "message.updated"
}
