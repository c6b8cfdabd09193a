/*
 * Handles "marker.userSync" events; the inherited base stores each one through
 * `MarkerQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class MarkerUserSync : MarkerEventListener() {
    override val eventName: String = "marker.userSync"
}
