/*
 * Handles the user-blocked event entirely through the shared follow-event listener logic.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserDidBlock: FollowEventListener() {
    override val eventName: String = "user.didBlock"
}
