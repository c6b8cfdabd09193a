/*
 * Handles "community.roleRemoved" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityRoleRemoved : CommunityEventListener() {
    override val eventName: String = "community.roleRemoved"
}
