/*
 * Handles "follow.accepted" events; the inherited base stores each one through
 * `FollowQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowAccepted : FollowEventListener() {
    override val eventName: String = "follow.accepted"
}
