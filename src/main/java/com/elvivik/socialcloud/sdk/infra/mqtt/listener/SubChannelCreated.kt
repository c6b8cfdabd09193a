/*
 * Handles "subChannel.created" events; the inherited base stores each one through
 * `SubChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class SubChannelCreated : SubChannelEventListener() {
    override val eventName: String = "subChannel.created"
}
