/*
 * Handles "channel.joined" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelJoined : ChannelEventListener() {
    override val eventName: String = "channel.joined"
}
