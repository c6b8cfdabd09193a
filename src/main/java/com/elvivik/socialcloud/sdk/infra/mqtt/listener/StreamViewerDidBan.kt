/*
 * Handles "stream.viewerDidBan" events; the inherited base stores each one through
 * `StreamListQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StreamViewerDidBan : StreamEventListener() {
    override val eventName: String = "stream.viewerDidBan"
}
