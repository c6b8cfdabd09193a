/*
 * Room row for one cached user, where every column is a mutable property with a default.
 */
package com.elvivik.socialcloud.sdk.entity.core.user

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * Keyed by userId; mid holds the server's internal `_id` of the user.
 */
@Entity(tableName = "user", primaryKeys = ["userId"])
class UserEntity : EkoObject() {
    override val id: String
        get() = userId

    var userId: String = ""
    var mid: String = ""
    var path: String = ""
    var displayName: String? = null
    /**
     * Room can store these lists, and also metadata and lastHeartbeat, only through type
     * converters that the database registers.
     */
    var roles: List<String>? = null
    var permissions: List<String>? = null
    var flagCount: Int = 0
    var metadata: JsonObject? = null
    var avatarFileId: String? = null
    var avatarCustomUrl: String? = null
    var description: String? = null
    var isGlobalBan: Boolean = false
    var isDeleted: Boolean = false
    var isBrand: Boolean = false
    var lastHeartbeat: DateTime? = null
}
