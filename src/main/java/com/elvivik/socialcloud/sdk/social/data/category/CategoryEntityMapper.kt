/*
 * Turns category DTOs from the API into database entities, one for each DTO and in the same order.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto

internal class CategoryEntityMapper : EntityMapper<EkoCommunityCategoryDto, CommunityCategoryEntity>() {

    override fun map(list: List<EkoCommunityCategoryDto>): List<CommunityCategoryEntity> =
        list.map { dto ->
            CommunityCategoryEntity().apply {
                // A missing id or name becomes an empty string, because the entity's fields here
                // are filled as non-null strings.
                categoryId = dto.categoryId ?: ""
                name = dto.name ?: ""
                // The avatar, the metadata and both timestamps stay null when the DTO lacks them.
                avatarFileId = dto.avatarFileId
                metadata = dto.metadata
                // A missing deleted flag counts as not deleted.
                isDeleted = dto.isDeleted ?: false
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
}
