/*
 * Handles "follow.unfollowed" events; the inherited base stores each one through
 * `FollowQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowUnfollowed : FollowEventListener() {
    override val eventName: String = "follow.unfollowed"
}
