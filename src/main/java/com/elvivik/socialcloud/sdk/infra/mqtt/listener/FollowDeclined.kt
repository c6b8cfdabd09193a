/*
 * Handles "follow.declined" events; the inherited base stores each one through
 * `FollowQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowDeclined : FollowEventListener() {
    override val eventName: String = "follow.declined"
}
