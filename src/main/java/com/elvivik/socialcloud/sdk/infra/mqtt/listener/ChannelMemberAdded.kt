/*
 * Handles "channel.memberAdded" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelMemberAdded : ChannelEventListener() {
    override val eventName: String = "channel.memberAdded"
}
