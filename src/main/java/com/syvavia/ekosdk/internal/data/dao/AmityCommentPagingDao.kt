package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.entity.CommentEntity

/**
 * Pages the comments that a comment query stored, in the order the server gave them.
 */
@Dao
interface AmityCommentPagingDao : AmityPagingDao<CommentEntity>
