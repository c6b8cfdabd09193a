package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.EkoFlag
import com.syvavia.ekosdk.EkoObject

/**
 * The server's flag record of one comment; localFlag is kept across saves from the server.
 */
@Entity(
    tableName = "comment_flag",
    primaryKeys = ["commentId"],
    foreignKeys = [
        ForeignKey(
            entity = CommentEntity::class,
            parentColumns = ["commentId"],
            childColumns = ["commentId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class EkoCommentFlagEntity : EkoObject() {
    override val id: String
        get() = commentId

    var commentId: String = ""
    var flag: EkoFlag? = null
    var localFlag: String? = null
}
