/*
 * Handles "community.joined" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityJoined : CommunityEventListener() {
    override val eventName: String = "community.joined"
}
