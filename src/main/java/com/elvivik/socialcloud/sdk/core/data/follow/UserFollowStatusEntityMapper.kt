/*
 * Converts follow relation DTOs into EkoUserFollowStatusEntity rows, one per DTO in order. It
 * keeps the source user, the target user and the status string as received; the model mappers turn
 * that string into AmityFollowStatus later.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoUserFollowStatusDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

internal class UserFollowStatusEntityMapper : EntityMapper<EkoUserFollowStatusDto, EkoUserFollowStatusEntity>() {

    override fun map(list: List<EkoUserFollowStatusDto>): List<EkoUserFollowStatusEntity> {
        return list.map {
            EkoUserFollowStatusEntity().apply {
                sourceUserId = it.sourceUserId
                targetUserId = it.targetUserId
                status = it.status
            }
        }
    }
}
