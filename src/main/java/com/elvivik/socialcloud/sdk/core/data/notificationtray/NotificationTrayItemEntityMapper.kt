/*
 * Turns the tray item DTOs of one server page into entities for the notificationTrayItem table,
 * copying each field across.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.core.notificationtray.NotificationTrayItemDto
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTrayItemEntity
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTrayActor

/**
 * Items without an id are left out; a missing target type is kept as the entity's "unknown".
 */
internal class NotificationTrayItemEntityMapper : EntityMapper<NotificationTrayItemDto, NotificationTrayItemEntity>() {

    /**
     * Filtering first is what makes the !! below hold. For example, three DTOs where one has no id
     * give two entities.
     */
    override fun map(list: List<NotificationTrayItemDto>): List<NotificationTrayItemEntity> {
        return list.filter { it.id != null }.map { dto ->
            NotificationTrayItemEntity().apply {
                notificationId = dto.id!!
                // targetId is bound as non-null text in the insert, so a missing one is stored as
                // "".
                targetId = dto.targetId ?: ""
                dto.targetType?.let { targetType = it }
                actionType = dto.actionType
                actionReferenceId = dto.actionReferenceId
                // A missing actors list becomes an empty one, and each actor keeps only its
                // userId.
                actors = dto.actors.orEmpty().map { AmityNotificationTrayActor(it.userId) }
                // A missing count stays null here; the model mapper later counts the actors
                // instead.
                actorsCount = dto.actorsCount
                daySegment = dto.daySegment
                lastOccurredAt = dto.lastOccurredAt
                lastSeenAt = dto.lastSeenAt
                parentId = dto.parentId
                referenceId = dto.referenceId
                referenceType = dto.referenceType
                templatedText = dto.templatedText
                text = dto.text
                trayItemCategory = dto.trayItemCategory
                latestCommentId = dto.latestCommentId
                rootId = dto.rootId
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
    }
}
