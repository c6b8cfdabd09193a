package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * A community or user feed and how many posts it holds.
 */
@Entity(tableName = "feed", primaryKeys = ["feedId"])
class FeedEntity : EkoObject() {
    override val id: String
        get() = feedId

    var feedId: String = ""
    var feedType: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var postCount: Int = 0
}
