/*
 * Maps server stories one to one, in input order, into StoryEntity rows that StoryQueryPersister
 * saves; any fields not assigned here keep a new entity's defaults.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.social.story.StoryDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory

/**
 * A story from the server is stored under its storyId, synced.
 */
internal class StoryEntityMapper : EntityMapper<StoryDto, StoryEntity>() {

    override fun map(list: List<StoryDto>): List<StoryEntity> = list.map { dto ->
        StoryEntity().apply {
            // Both ids take storyId, so uniqueId equals storyId for every row that comes from the
            // server.
            uniqueId = dto.storyId
            storyId = dto.storyId
            path = dto.path
            dataType = dto.dataType
            data = dto.data
            // The DTO's expiresAt goes to storyExpiresAt; the entity's own expiresAt is left
            // unset.
            storyExpiresAt = dto.expiresAt
            isDeleted = dto.isDeleted
            targetType = dto.targetType
            targetId = dto.targetId
            creatorId = dto.creatorId
            syncState = AmityStory.State.SYNCED.apiKey
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
