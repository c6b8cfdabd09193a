package com.elvivik.socialcloud.sdk.model.core.events

/**
 * Passed with the community to CommunityTopicGeneratorUseCase when a COMMUNITY topic builds its
 * topic string.
 */
enum class AmityCommunityEvents {

    /**
     * Subscribe to events of the community itself
     */
    COMMUNITY,

    /**
     * Subscribe to events of the community's posts
     */
    POSTS,

    /**
     * Subscribe to events of the community's posts and of their comments
     */
    POSTS_AND_COMMENTS,
}
