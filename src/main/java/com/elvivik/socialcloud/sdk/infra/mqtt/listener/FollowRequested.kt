/*
 * Handles "follow.requested" events; the inherited base stores each one through
 * `FollowQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowRequested : FollowEventListener() {
    override val eventName: String = "follow.requested"
}
