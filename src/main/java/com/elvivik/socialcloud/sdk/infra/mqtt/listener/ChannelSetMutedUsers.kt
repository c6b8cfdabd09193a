/*
 * Handles "channel.setMutedUsers" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelSetMutedUsers : ChannelEventListener() {
    override val eventName: String = "channel.setMutedUsers"
}
