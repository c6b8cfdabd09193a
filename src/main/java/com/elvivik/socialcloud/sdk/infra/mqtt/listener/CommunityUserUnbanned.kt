/*
 * Handles "community.userUnbanned" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityUserUnbanned : CommunityEventListener() {
    override val eventName: String = "community.userUnbanned"
}
