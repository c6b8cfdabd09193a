package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * A user's follower, following and pending counts; a count is null until the server gives it.
 */
@Entity(tableName = "user_follow_count", primaryKeys = ["userId"])
class EkoFollowCountEntity : EkoObject() {
    override val id: String
        get() = userId

    var userId: String = ""
    var followerCount: Int? = null
    var followingCount: Int? = null
    var pendingCount: Int? = null
}
