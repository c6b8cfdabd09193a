package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.EkoFlag
import com.syvavia.ekosdk.EkoObject

/**
 * The server's flag record of one post; localFlag is kept across saves from the server.
 */
@Entity(
    tableName = "post_flag",
    primaryKeys = ["postId"],
    foreignKeys = [
        ForeignKey(
            entity = PostEntity::class,
            parentColumns = ["postId"],
            childColumns = ["postId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class EkoPostFlag : EkoObject() {
    override val id: String
        get() = postId

    var postId: String = ""
    var flag: EkoFlag? = null
    var localFlag: String? = null
}
