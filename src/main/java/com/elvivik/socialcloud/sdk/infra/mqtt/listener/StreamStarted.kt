/*
 * Handles "stream.started" events; the inherited base stores each one through
 * `StreamListQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StreamStarted : StreamEventListener() {
    override val eventName: String = "stream.started"
}
