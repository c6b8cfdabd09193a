/*
 * Handles "stream.flagged" events; the inherited base stores each one through
 * `StreamListQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StreamFlagged : StreamEventListener() {
    override val eventName: String = "stream.flagged"
}
