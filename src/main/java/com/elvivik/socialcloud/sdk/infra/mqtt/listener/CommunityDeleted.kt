/*
 * Handles "community.deleted" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityDeleted : CommunityEventListener() {
    override val eventName: String = "community.deleted"
}
