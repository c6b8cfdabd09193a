package com.elvivik.socialcloud.sdk.api.social.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCustomRankingGlobalFeedQuery
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityGlobalFeedQuery
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedQuery
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.composed
import io.reactivex.rxjava3.core.Flowable

/**
 * The feeds of posts: a user's feed, the global feed in time or custom-ranking order, and the
 * "For You" feed.
 */
class AmityFeedRepository {

    fun getUserFeed(userId: String): AmityUserFeedQuery.Builder = AmityUserFeedQuery.Builder(userId)

    fun getGlobalFeed(): AmityGlobalFeedQuery.Builder = AmityGlobalFeedQuery.Builder()

    fun getCustomRankingGlobalFeed(): AmityCustomRankingGlobalFeedQuery.Builder =
        AmityCustomRankingGlobalFeedQuery.Builder()

    /**
     * The "For You" feed, resuming where the user's last page of it ended.
     */
    fun getForYouFeed(): Flowable<PagingData<AmityPost>> =
        PostRepository().getForYouFeedPagingData().composed()
}
