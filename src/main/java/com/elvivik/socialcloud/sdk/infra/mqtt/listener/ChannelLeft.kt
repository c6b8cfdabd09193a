/*
 * Handles "channel.left" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelLeft : ChannelEventListener() {
    override val eventName: String = "channel.left"
}
