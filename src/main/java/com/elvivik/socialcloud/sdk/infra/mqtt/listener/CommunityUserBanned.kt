/*
 * Handles "community.userBanned" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityUserBanned : CommunityEventListener() {
    override val eventName: String = "community.userBanned"
}
