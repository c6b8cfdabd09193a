/*
 * Handles "community.left" events; the inherited base stores each one through
 * `CommunityQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityLeft : CommunityEventListener() {
    override val eventName: String = "community.left"
}
