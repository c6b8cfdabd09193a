package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetLocalDataStore
import io.reactivex.rxjava3.core.Completable

/**
 * Stores a story answer: its stories, then its targets with what this device knows of them.
 */
internal class StoryQueryPersister : QueryPersister<StoryQueryDto>() {

    override fun persist(dto: StoryQueryDto): Completable =
        StoryLocalDataStore().saveStories(StoryEntityMapper().map(dto.stories.orEmpty()))
            .andThen(StoryTargetLocalDataStore().saveTargets(dto.storyTargets.orEmpty()))
}
