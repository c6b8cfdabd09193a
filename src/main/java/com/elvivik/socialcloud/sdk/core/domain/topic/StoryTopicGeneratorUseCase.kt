/*
 * Gives the topic for a story, the story's own path, as a Single that emits at once.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.social.story.AmityStory

import io.reactivex.rxjava3.core.Single

class StoryTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(story: AmityStory): Single<String> {
        return Single.just(story.path)
    }
}
