/*
 * Handles "marker.markedMessage" events; the inherited base stores each one through
 * `MarkerQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MarkerMarkedMessage : MarkerEventListener() {
    override val eventName: String = "marker.markedMessage"
}
