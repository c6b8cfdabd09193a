package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.PagingData
import androidx.paging.filter

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.Executors

/**
 * Helper to filter comment paging results based on blocked users.
 */
object BlockedUserCommentFilter {

    private val filterExecutor = Executors.newSingleThreadExecutor()

    /**
     * Applies filtering for comments by blocked users, if flag is enabled.
     *
     * @param source Flowable of PagingData<AmityComment>
     * @param excludeBlockUserComments if true, filter out comments by blocked users
     * @return Filtered PagingData flow if needed, otherwise identical
     */
    fun apply(
        source: Flowable<PagingData<AmityComment>>,
        excludeBlockUserComments: Boolean,
    ): Flowable<PagingData<AmityComment>> {
        // With the flag off, the source stream is returned unchanged and no block list is
        // observed.
        if (!excludeBlockUserComments) return source

        val followRepository = FollowRepository()
        // switchMap resubscribes to the source whenever the blocked-id set changes, so pages
        // already loaded are filtered again with the new set.
        return followRepository.observeAllBlockRelatedUserIds()
            .switchMap { blockedIds ->
                source.map { pagingData ->
                    pagingData.filter(filterExecutor) { comment ->
                        !blockedIds.contains(comment.getCreatorId())
                    }
                }
            }
    }
}
