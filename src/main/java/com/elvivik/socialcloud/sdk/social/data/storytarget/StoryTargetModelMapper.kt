/*
 * Turns a cached story target entity into the public story target model; the repository uses it
 * for paged, latest and single-target reads.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget

internal class StoryTargetModelMapper : ModelMapper<StoryTargetEntity, AmityStoryTarget>() {

    /**
     * A field-for-field copy; nothing is derived.
     */
    override fun map(entity: StoryTargetEntity): AmityStoryTarget = AmityStoryTarget(
        uniqueId = entity.uniqueId,
        targetId = entity.targetId,
        highestSeen = entity.highestSeen,
        hasUnseen = entity.hasUnseen,
        updatedAt = entity.updatedAt
    )
}
