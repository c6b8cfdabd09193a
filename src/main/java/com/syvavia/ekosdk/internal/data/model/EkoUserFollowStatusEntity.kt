package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * The relation of sourceUserId towards targetUserId, keyed by the pair; status is an
 * AmityFollowStatus apiKey.
 */
@Entity(tableName = "user_follow", primaryKeys = ["sourceUserId", "targetUserId"])
class EkoUserFollowStatusEntity : EkoObject() {
    override var id: String = ""
    var sourceUserId: String = ""
    var targetUserId: String = ""
    var status: String? = null
}
