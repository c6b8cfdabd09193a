/*
 * Maps each kind of tombstoned model to the simple class name of its entity, and looks a kind up
 * again from that name.
 */
package com.syvavia.ekosdk.internal

import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTraySeenEntity
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.entity.ProductEntity

enum class TombstoneModelType(val entityName: String) {
    USER(UserEntity::class.java.simpleName),
    MESSAGE(EkoMessageEntity::class.java.simpleName),
    POST(PostEntity::class.java.simpleName),
    CHANNEL(EkoChannelEntity::class.java.simpleName),
    COMMUNITY(CommunityEntity::class.java.simpleName),
    CATEGORY(CommunityCategoryEntity::class.java.simpleName),
    FOLLOW_COUNT(EkoFollowCountEntity::class.java.simpleName),
    SUB_CHANNEL(SubChannelEntity::class.java.simpleName),
    STORY(StoryEntity::class.java.simpleName),
    STORY_TARGET(StoryTargetEntity::class.java.simpleName),
    EVENT(EventEntity::class.java.simpleName),
    UNKNOWN(EkoObject::class.java.simpleName),
    NOTIFICATION_TRAY_SEEN(NotificationTraySeenEntity::class.java.simpleName),
    PRODUCT(ProductEntity::class.java.simpleName),
    Room(RoomEntity::class.java.simpleName);

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose name matches
         * exactly, else UNKNOWN. An unmatched name and EkoObject's own simple name both give
         * UNKNOWN. Names come from simpleName, so renaming an entity class changes the string that
         * is stored and looked up.
         */
        fun enumOf(entityName: String): TombstoneModelType =
            values().find { it.entityName == entityName } ?: UNKNOWN
    }
}
