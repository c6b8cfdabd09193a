/*
 * Handles "channel.updated" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelUpdated : ChannelEventListener() {
    override val eventName: String = "channel.updated"
}
