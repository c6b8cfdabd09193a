/*
 * Handles "message.flagged" events; the inherited base stores each one through
 * `MessageQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MessageFlagged : MessageEventListener() {
    override val eventName: String = "message.flagged"
}
