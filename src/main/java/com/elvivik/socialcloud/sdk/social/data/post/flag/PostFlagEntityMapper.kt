/*
 * Builds one new EkoPostFlag for each post DTO, in list order, copying postId, flag and both
 * timestamps. localFlag is not set here. An empty list gives an empty list.
 */
package com.elvivik.socialcloud.sdk.social.data.post.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag

internal class PostFlagEntityMapper : EntityMapper<EkoPostDto, EkoPostFlag>() {

    override fun map(list: List<EkoPostDto>): List<EkoPostFlag> = list.map { dto ->
        EkoPostFlag().apply {
            postId = dto.postId
            flag = dto.flag
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
