package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

/**
 * When a user last sent a heartbeat; null when none is known.
 */
@Entity(tableName = "user_presence", primaryKeys = ["userId"])
class UserPresenceEntity(
    var userId: String = "",
    var lastHeartbeat: DateTime? = null
) : EkoObject() {
    override val id: String
        get() = userId
}
