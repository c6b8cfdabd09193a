/*
 * Turns follow count DTOs into EkoFollowCountEntity rows, one per DTO in the same order. It copies
 * the user id and the follower, following and pending counts.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoFollowCountDto
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity

internal class FollowCountEntityMapper : EntityMapper<EkoFollowCountDto, EkoFollowCountEntity>() {

    override fun map(list: List<EkoFollowCountDto>): List<EkoFollowCountEntity> {
        return list.map {
            EkoFollowCountEntity().apply {
                userId = it.userId
                followerCount = it.followerCount
                followingCount = it.followingCount
                pendingCount = it.pendingCount
            }
        }
    }
}
