/*
 * Builds the public tray item from a stored entity. Absent text fields become "". At mapping time
 * it also reads the current user's tray seen state, the actors' users and, for event targets, the
 * cached event.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTrayItemEntity
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTrayItem
import com.elvivik.socialcloud.sdk.social.data.event.EventLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.event.EventModelMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * An item is seen once it was seen after it last occurred, and recent when it occurred after the
 * tray was last seen (unknown until the tray's seen state is stored). Its actors and its event
 * are read from the cache.
 */
internal class NotificationTrayItemModelMapper : ModelMapper<NotificationTrayItemEntity, AmityNotificationTrayItem>() {

    /**
     * Each call reads the database on the calling thread, since getNow blocks. The seen state is
     * read again for every item mapped.
     */
    override fun map(entity: NotificationTrayItemEntity): AmityNotificationTrayItem {
        val occurredAt = entity.lastOccurredAt
        val seenAt = entity.lastSeenAt
        val traySeen = UserDatabase.get().notificationTraySeenDao().getNow(AmityCoreClient.getUserId())
        // isSeen examples: seen 10:05 and occurred 10:00 gives true, equal times give true, seen
        // 09:55 gives false, and no seen time gives false. isRecent examples: no stored tray state
        // gives null, no occurred time gives false, tray seen 09:00 and occurred 10:00 gives true,
        // and no tray seen time gives true. actorUsers drops actors whose user isn't found.
        return AmityNotificationTrayItem(
            targetId = entity.targetId,
            targetType = entity.targetType,
            actionType = entity.actionType ?: "",
            actionReferenceId = entity.actionReferenceId ?: "",
            actors = entity.actors,
            actorsCount = entity.actorsCount ?: entity.actors.size,
            id = entity.notificationId,
            daySegment = entity.daySegment,
            lastOccurredAt = occurredAt,
            lastSeenAt = seenAt,
            parentId = entity.parentId ?: "",
            referenceId = entity.referenceId ?: "",
            referenceType = entity.referenceType ?: "",
            templatedText = entity.templatedText ?: "",
            text = entity.text ?: "",
            trayItemCategory = entity.trayItemCategory ?: "",
            isSeen = seenAt != null && (occurredAt == null || !seenAt.isBefore(occurredAt)),
            isRecent = traySeen?.let { seen -> occurredAt != null && seen.lastTraySeenAt?.isBefore(occurredAt) != false },
            actorUsers = entity.actors.mapNotNull { UserGetUseCase().execute(it.userId) },
            event = if (entity.targetType == "event") {
                // Applies only to the exact target type "event"; the value is null when that event
                // isn't cached.
                EventLocalDataStore().getEvent(entity.targetId)?.let { EventModelMapper().map(it) }
            } else null,
            latestCommentId = entity.latestCommentId,
            rootId = entity.rootId
        )
    }
}
