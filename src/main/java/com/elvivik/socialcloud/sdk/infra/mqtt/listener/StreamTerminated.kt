/*
 * Handles "stream.terminated" events; the inherited base stores each one through
 * `StreamListQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StreamTerminated : StreamEventListener() {
    override val eventName: String = "stream.terminated"
}
