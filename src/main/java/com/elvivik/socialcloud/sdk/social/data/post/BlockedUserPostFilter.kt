package com.elvivik.socialcloud.sdk.social.data.post

import androidx.paging.PagingData
import androidx.paging.filter

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.Executors

/**
 * Shared post-list filter.
 *
 * When [excludeBlockUserPosts] is true, this filter uses [FollowRepository.observeAllBlockRelatedUserIds]
 * and drops any post whose creator or mentionees are in that set.
 * The blocked-related user IDs are observed reactively via `switchMap`.
 *
 * When it is false, returns [source] unchanged.
 */
object BlockedUserPostFilter {

    private val filterExecutor = Executors.newSingleThreadExecutor()

    /**
     * Filters blocked-user posts from [source] if [excludeBlockUserPosts] is true,
     * otherwise passes through unchanged.
     *
     * @param source The original paged post source
     * @param excludeBlockUserPosts Whether to exclude posts from blocked users
     * @return Filtered source if excludeBlockUserPosts is true, otherwise unchanged source
     */
    fun apply(
        source: Flowable<PagingData<AmityPost>>,
        excludeBlockUserPosts: Boolean,
    ): Flowable<PagingData<AmityPost>> {
        // This path never observes block-related user IDs.
        if (!excludeBlockUserPosts) return source

        // switchMap cancels the current subscription to source whenever a new blocked-ID set
        // arrives and resubscribes, so every page is re-filtered against the latest set. Nothing
        // is emitted until the block set emits once.
        return FollowRepository().observeAllBlockRelatedUserIds()
            .switchMap { blockedUserIds ->
                source.map { pagingData ->
                    // The predicate runs on a single-thread executor shared by all
                    // PagingData emissions.
                    pagingData.filter(filterExecutor) { post ->
                        !post.isBlocked(blockedUserIds)
                    }
                }
            }
    }

    /**
     * Returns true if the post's creator is in [blockedUserIds] or if any
     * explicit user mentionee is in [blockedUserIds].
     */
    private fun AmityPost.isBlocked(
        blockedUserIds: Set<String>,
    ): Boolean =
        creatorId in blockedUserIds ||
            mentionees.any { mentionee ->
                mentionee is AmityMentionee.USER &&
                    mentionee.userId in blockedUserIds
            }
}
