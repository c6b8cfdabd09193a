/*
 * Handles "channel.memberRemoved" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelMemberRemoved : ChannelEventListener() {
    override val eventName: String = "channel.memberRemoved"
}
