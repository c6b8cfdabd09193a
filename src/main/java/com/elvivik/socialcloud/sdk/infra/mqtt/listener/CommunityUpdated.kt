/*
 * Handles "community.updated" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityUpdated : CommunityEventListener() {
    override val eventName: String = "community.updated"
}
