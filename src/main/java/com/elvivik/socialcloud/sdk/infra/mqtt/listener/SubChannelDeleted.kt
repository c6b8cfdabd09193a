/*
 * Handles "subChannel.deleted" events; the inherited base stores each one through
 * `SubChannelQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class SubChannelDeleted : SubChannelEventListener() {
    override val eventName: String = "subChannel.deleted"
}
