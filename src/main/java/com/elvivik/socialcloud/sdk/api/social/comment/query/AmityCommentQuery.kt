package com.elvivik.socialcloud.sdk.api.social.comment.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.BlockedUserCommentFilter
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * The paged comments of a reference: its top-level comments, or the replies to one comment.
 */
class AmityCommentQuery internal constructor(
    private val referenceType: String,
    private val referenceId: String
) {
    private var parentId: String? = null
    private var sortOption = AmityCommentSortOption.LAST_CREATED
    private var excludeBlockUserComments = false

    /**
     * Lists the replies to [parentId] instead of the top-level comments.
     */
    fun parentId(parentId: String?): AmityCommentQuery = apply { this.parentId = parentId }

    fun sortBy(sortOption: AmityCommentSortOption): AmityCommentQuery = apply { this.sortOption = sortOption }

    /**
     * Hides the comments of users the current user blocks or is blocked by.
     */
    fun excludeBlockUserComments(exclude: Boolean): AmityCommentQuery = apply { excludeBlockUserComments = exclude }

    fun query(): Flowable<PagingData<AmityComment>> = BlockedUserCommentFilter.apply(
        CommentRepository().getCommentPagingData(referenceType, referenceId, parentId, sortOption.apiKey),
        excludeBlockUserComments
    )
}
