/*
 * Maps a stored category entity to the public AmityCommunityCategory, field for field.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory

internal class CategoryModelMapper : ModelMapper<CommunityCategoryEntity, AmityCommunityCategory>() {

    /**
     * The arguments are positional, so any change to the order of the AmityCommunityCategory
     * constructor must be mirrored here.
     */
    override fun map(entity: CommunityCategoryEntity): AmityCommunityCategory = AmityCommunityCategory(
        entity.categoryId, entity.name, entity.avatarFileId, entity.metadata, entity.isDeleted,
        entity.createdAt, entity.updatedAt
    )
}
