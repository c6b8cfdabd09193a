/*
 * Handles "community.userRemoved" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityUserRemoved : CommunityEventListener() {
    override val eventName: String = "community.userRemoved"
}
