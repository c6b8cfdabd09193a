/*
 * Handles the user-unblocked event entirely through the shared follow-event listener logic.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserDidUnblock: FollowEventListener() {
    override val eventName: String = "user.didUnblock"
}
