/*
 * Handles "channel.created" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelCreated : ChannelEventListener() {
    override val eventName: String = "channel.created"
}
