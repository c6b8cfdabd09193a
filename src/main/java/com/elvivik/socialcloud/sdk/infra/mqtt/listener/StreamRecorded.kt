/*
 * Handles "stream.recorded" events; the inherited base stores each one through
 * `StreamListQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StreamRecorded : StreamEventListener() {
    override val eventName: String = "stream.recorded"
}
