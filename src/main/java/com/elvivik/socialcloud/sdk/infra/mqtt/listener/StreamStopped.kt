/*
 * Handles "stream.stopped" events; the inherited base stores each one through
 * `StreamListQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StreamStopped : StreamEventListener() {
    override val eventName: String = "stream.stopped"
}
