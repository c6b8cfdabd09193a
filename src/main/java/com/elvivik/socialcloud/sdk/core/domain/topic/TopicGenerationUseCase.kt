package com.elvivik.socialcloud.sdk.core.domain.topic

/**
 * Base of the use cases that build the topic string of an AmityTopic.
 */
abstract class TopicGenerationUseCase
