package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.EkoFlag
import com.syvavia.ekosdk.EkoObject

/**
 * The server's flag record of one user; localFlag is kept across saves from the server.
 */
@Entity(
    tableName = "user_flag",
    primaryKeys = ["userId"],
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = ["userId"],
            childColumns = ["userId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class EkoUserFlag : EkoObject() {
    override val id: String
        get() = userId

    var userId: String = ""
    var flag: EkoFlag? = null
    var localFlag: String? = null
}
