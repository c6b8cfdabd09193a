/*
 * Handles "marker.updated" events; the inherited base stores each one through
 * `MarkerQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MarkerUpdated : MarkerEventListener() {
    override val eventName: String = "marker.updated"
}
