/*
 * Handles "follow.canceled" events; the inherited base stores each one through
 * `FollowQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowCanceled : FollowEventListener() {
    override val eventName: String = "follow.canceled"
}
