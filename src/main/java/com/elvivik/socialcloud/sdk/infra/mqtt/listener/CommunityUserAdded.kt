/*
 * Handles "community.userAdded" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityUserAdded : CommunityEventListener() {
    override val eventName: String = "community.userAdded"
}
