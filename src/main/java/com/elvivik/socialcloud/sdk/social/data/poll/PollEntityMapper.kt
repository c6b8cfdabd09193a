/*
 * Turns each poll DTO into one stored entity, in order, copying fields straight across apart from
 * the three defaults.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoPollDto
import com.syvavia.ekosdk.internal.entity.PollEntity
import com.google.gson.JsonArray
import org.joda.time.DateTime

/**
 * Absent title, answers and closing time are stored as "", an empty array and time zero.
 */
internal class PollEntityMapper : EntityMapper<EkoPollDto, PollEntity>() {

    override fun map(list: List<EkoPollDto>): List<PollEntity> = list.map { dto ->
        PollEntity().apply {
            pollId = dto.pollId
            userId = dto.userId
            question = dto.question
            title = dto.title ?: ""
            // An empty JsonArray lets PollModelMapper iterate the answers without a null check.
            answers = dto.answers ?: JsonArray()
            answerType = dto.answerType
            status = dto.status
            // Epoch zero stands for no closing time; PollModelMapper reads a stored zero back as
            // null.
            closedAt = dto.closedAt ?: DateTime(0)
            isDeleted = dto.isDeleted
            isVoted = dto.isVoted
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
