package com.elvivik.socialcloud.sdk.entity.social.story

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

/**
 * A story target as the user database's `storyTarget` table keeps it. The local fields hold what
 * this device knows before the server does, such as a story seen here.
 */
@Entity(tableName = "storyTarget", primaryKeys = ["uniqueId"])
class StoryTargetEntity : EkoObject() {
    override val id: String
        get() = uniqueId

    var uniqueId: String = ""
    var targetId: String = ""
    var targetType: String = ""
    var lastStoryExpiresAt: DateTime? = null
    var lastStorySeenExpiresAt: DateTime? = null
    var targetUpdatedAt: DateTime = DateTime(0)
    var hasUnseen: Boolean = false
    var localSortingDate: DateTime? = null
    var localLastStoryExpiresAt: DateTime? = null
    var localLastStorySeenExpiresAt: DateTime? = null

    /**
     * The latest story expiry the user has seen, here or as the server knows it.
     */
    val highestSeen: DateTime?
        get() = listOfNotNull(lastStorySeenExpiresAt, localLastStorySeenExpiresAt).maxOrNull()
}
