/*
 * Handles "message.deleted" events; the inherited base stores each one through
 * `MessageQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MessageDeleted : MessageEventListener() {
    override val eventName: String = "message.deleted"
}
