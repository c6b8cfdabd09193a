/*
 * Handles "follow.created" events; the inherited base stores each one through
 * `FollowQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowCreated : FollowEventListener() {
    override val eventName: String = "follow.created"
}
