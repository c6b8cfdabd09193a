package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * One user's membership of one community, keyed by the pair; id is communityId + userId.
 */
@Entity(tableName = "community_membership", primaryKeys = ["communityId", "userId"])
class CommunityMembershipEntity : EkoObject() {
    override var id: String = ""

    var userId: String = ""
    var communityId: String = ""
    var channelId: String? = null
    var metadata: JsonObject? = null
    var communityMembership: String? = null
    var isBanned: Boolean? = null
    var roles: List<String>? = null
    var permissions: List<String>? = null
    var lastJoin: DateTime? = null
}
