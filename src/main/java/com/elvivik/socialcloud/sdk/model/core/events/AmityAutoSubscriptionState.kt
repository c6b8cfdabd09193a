package com.elvivik.socialcloud.sdk.model.core.events

/**
 * State of a single auto-subscriber feature.
 *
 * @property feature The feature this state belongs to.
 * @property active Whether the auto-subscriber is active.
 * @property isSystem Whether this feature is a system feature.
 * @property topicCount Number of topics this feature subscribes to.
 */
data class AmityAutoSubscriptionState(
    val feature: AmityAutoSubscription,
    val active: Boolean,
    val isSystem: Boolean,
    val topicCount: Int,
)
