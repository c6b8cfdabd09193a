package com.elvivik.socialcloud.sdk.model.core.events

/**
 * Passed to FollowTopicGeneratorUseCase when a FOLLOW topic builds its topic string.
 */
enum class AmityFollowEvents {

    /**
     * Subscribe to events of the current user's followers
     */
    MY_FOLLOWERS,

    /**
     * Subscribe to events of the users the current user follows
     */
    MY_FOLLOWINGS,
}
