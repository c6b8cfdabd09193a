/*
 * Checks that the community post paging source pages only the posts its query matches, newest
 * first. The test fills the post table and the amity_paging_id table by hand, then loads a single
 * refresh page.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.data.post.paging.CommunityPostKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.UserDatabase
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommunityPostPagingDaoTest {

    @Test
    fun pagesTheQuerysLiveCommunityPostsNewestFirst() {
        UserDatabase.init(RuntimeEnvironment.getApplication(), AmityDBEncryption.NONE)
        val db = UserDatabase.get()
        val posts = listOf(
            post("p1", "c1", 1, isDeleted = false, feedType = AmityFeedType.PUBLISHED),
            post("p2", "c1", 3, isDeleted = false, feedType = AmityFeedType.PUBLISHED),
            post("p3", "c1", 2, isDeleted = true, feedType = AmityFeedType.PUBLISHED),
            post("p4", "c1", 4, isDeleted = false, feedType = AmityFeedType.DECLINED),
            post("p5", "c2", 5, isDeleted = false, feedType = AmityFeedType.PUBLISHED)
        )
        db.postDao().insert(posts)
        val sortBy = AmityCommunityFeedSortOption.LAST_CREATED.apiKey
        // Built from the same eight arguments passed to getCommunityPostPagingSource below, so the
        // paging-id rows carry that query's hash.
        val hash = CommunityPostKeyCreator(
            "c1", AmityFeedType.PUBLISHED, false, sortBy, emptyList(), emptyList(), false, false
        ).toMap().hashCode()
        // Positions follow list order, with p1 at 0 and p2 at 1, the reverse of the expected
        // result, so the assertion also shows that the order does not come from ascending
        // position.
        posts.forEachIndexed { position, post ->
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO amity_paging_id (id, hash, nonce, position) VALUES (?, ?, ?, ?)",
                arrayOf(post.postId, hash, AmityNonce.COMMUNITY_FEED, position)
            )
        }

        val source = db.communityPostPagingDao().getCommunityPostPagingSource(
            "c1", AmityFeedType.PUBLISHED, false, sortBy, emptyList(), emptyList(), false, false
        )
        val page = runBlocking {
            // A refresh with no key and a load size of 10, more than the five rows, so every match
            // fits on this one page.
            source.load(PagingSource.LoadParams.Refresh(null, 10, false))
        } as PagingSource.LoadResult.Page

        // p3 is deleted, p4 is declined and p5 is in community c2, so only p2 (January 3) and p1
        // (January 1) remain, in that order.
        assertEquals(listOf("p2", "p1"), page.data.map { it.postId })
    }

    private fun post(
        id: String,
        communityId: String,
        day: Int,
        isDeleted: Boolean,
        feedType: AmityFeedType
    ) = PostEntity().apply {
        postId = id
        targetType = "community"
        targetId = communityId
        this.isDeleted = isDeleted
        this.feedType = feedType.apiKey
        createdAt = DateTime(2026, 1, day, 0, 0)
    }
}
