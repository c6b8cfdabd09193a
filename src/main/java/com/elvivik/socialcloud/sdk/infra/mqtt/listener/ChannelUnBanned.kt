/*
 * Handles "channel.unBanned" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelUnBanned : ChannelEventListener() {
    override val eventName: String = "channel.unBanned"
}
