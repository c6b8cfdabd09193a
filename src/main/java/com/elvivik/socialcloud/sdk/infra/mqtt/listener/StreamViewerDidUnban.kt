/*
 * Handles "stream.viewerDidUnban" events; the inherited base stores each one through
 * `StreamListQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class StreamViewerDidUnban : StreamEventListener() {
    override val eventName: String = "stream.viewerDidUnban"
}
