/*
 * Converts feed DTOs from the server into stored feed entities, copying the id, type, target, post
 * count and both timestamps field for field.
 */
package com.elvivik.socialcloud.sdk.social.data.feed

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoFeedDto
import com.syvavia.ekosdk.internal.entity.FeedEntity

/**
 * A feed without an id is left out, since feedId keys the table.
 */
internal class FeedEntityMapper : EntityMapper<EkoFeedDto, FeedEntity>() {

    /**
     * Order is kept and only null ids drop out; for example, DTOs with ids f1, null and f2 give
     * two entities, f1 then f2.
     */
    override fun map(list: List<EkoFeedDto>): List<FeedEntity> = list.mapNotNull { dto ->
        dto.feedId?.let { id ->
            FeedEntity().apply {
                feedId = id
                feedType = dto.feedType
                targetId = dto.targetId
                targetType = dto.targetType
                postCount = dto.postCount
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
    }
}
