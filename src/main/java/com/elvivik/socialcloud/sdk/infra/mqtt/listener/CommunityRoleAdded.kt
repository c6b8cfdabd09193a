/*
 * Handles "community.roleAdded" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityRoleAdded : CommunityEventListener() {
    override val eventName: String = "community.roleAdded"
}
