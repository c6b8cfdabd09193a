/*
 * Handles "subChannel.updated" events; the inherited base stores each one through
 * `SubChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class SubChannelUpdated : SubChannelEventListener() {
    override val eventName: String = "subChannel.updated"
}
