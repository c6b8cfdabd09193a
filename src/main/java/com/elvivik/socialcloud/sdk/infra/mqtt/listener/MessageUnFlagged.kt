/*
 * Handles "message.unFlagged" events; the inherited base stores each one through
 * `MessageQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MessageUnFlagged : MessageEventListener() {
    override val eventName: String = "message.unFlagged"
}
