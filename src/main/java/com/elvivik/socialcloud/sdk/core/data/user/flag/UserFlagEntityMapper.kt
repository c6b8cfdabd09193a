/*
 * Turns user DTOs into EkoUserFlag records, dropping null entries. localFlag stays unset here;
 * UserFlagLocalDataStore copies it from the stored record.
 */
package com.elvivik.socialcloud.sdk.core.data.user.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag

internal class UserFlagEntityMapper : EntityMapper<EkoUserDto?, EkoUserFlag>() {

    override fun map(list: List<EkoUserDto?>): List<EkoUserFlag> = list.filterNotNull().map { dto ->
        EkoUserFlag().apply {
            userId = dto.userId
            flag = dto.flag
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
