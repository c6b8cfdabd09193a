/*
 * Handles "channel.banned" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelBanned : ChannelEventListener() {
    override val eventName: String = "channel.banned"
}
