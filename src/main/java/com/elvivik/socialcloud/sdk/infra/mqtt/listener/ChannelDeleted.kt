/*
 * Handles "channel.deleted" events; the inherited base stores each one through
 * `ChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class ChannelDeleted : ChannelEventListener() {
    override val eventName: String = "channel.deleted"
}
