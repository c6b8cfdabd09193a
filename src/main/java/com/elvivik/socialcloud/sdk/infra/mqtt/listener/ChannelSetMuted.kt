/*
 * Handles "channel.setMuted" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelSetMuted : ChannelEventListener() {
    override val eventName: String = "channel.setMuted"
}
