/*
 * Turns a stored story into an AmityStory carrying only its id, path, target, expiry and sync
 * state; the model's expiresAt comes from storyExpiresAt.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory

internal class StoryModelMapper : ModelMapper<StoryEntity, AmityStory>() {

    override fun map(entity: StoryEntity): AmityStory = AmityStory(
        storyId = entity.storyId,
        path = entity.path,
        targetType = entity.targetType,
        targetId = entity.targetId,
        expiresAt = entity.storyExpiresAt,
        state = AmityStory.State.enumOf(entity.syncState)
    )
}
