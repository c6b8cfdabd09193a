package com.elvivik.socialcloud.sdk.api.social.story

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Stories: the global feed of users and communities with stories, and a story by id.
 */
class AmityStoryRepository internal constructor() {

    /**
     * The paged story targets; SMART lists those with unseen stories first, then the seen ones.
     */
    fun getGlobalStoryTargets(
        option: AmityGlobalStoryTargetsQueryOption = AmityGlobalStoryTargetsQueryOption.SMART
    ): Flowable<PagingData<AmityStoryTarget>> = StoryTargetRepository().getGlobalStoryTargets(option)

    /**
     * The story, live: the stored one at once, then as the server has it.
     */
    fun getStory(storyId: String): Flowable<AmityStory> = StoryRepository().observe(storyId)
}
