/*
 * Handles "follow.deleted" events; the inherited base stores each one through
 * `FollowQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowDeleted : FollowEventListener() {
    override val eventName: String = "follow.deleted"
}
