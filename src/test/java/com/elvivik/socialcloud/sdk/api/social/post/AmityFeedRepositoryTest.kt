/*
 * Checks the feed repository's user feed and its two global feeds against posts created through
 * the post repository. Each first page is read through PagedList, and the test compares the post
 * texts in order.
 */
package com.elvivik.socialcloud.sdk.api.social.post

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AmityFeedRepositoryTest : BackendTest() {

    private val feeds = AmitySocialClient.newFeedRepository()
    private val posts = AmitySocialClient.newPostRepository()

    private fun post(targetUserId: String, text: String): String =
        posts.createTextPost(AmityPost.TargetType.USER, targetUserId, text).blockingGet().getPostId()

    /**
     * Casts every item to text data, so it only suits feeds that hold text posts alone.
     */
    private fun texts(list: List<AmityPost>) = list.map { (it.getData() as AmityPost.Data.TEXT).text }

    @Test
    fun aUserFeedListsThePostsOnTheUsersFeedNewestFirst() {
        login("feeder1")
        post("feeder1", "first")
        post("feeder1", "second")
        // Posted on another user's feed, so it must not appear in feeder1's list.
        post("someone-else", "elsewhere")
        PagedList(feeds.getUserFeed("feeder1").build().query()).use {
            assertEquals(listOf("second", "first"), texts(it.items()))
        }
        // the image post is a child post, which an explicit false lets in with the default types
        backend.objects("file")["feed-img"] = JsonObject().apply { addProperty("fileId", "feed-img"); addProperty("type", "image") }
        posts.createImagePost(AmityPost.TargetType.USER, "feeder1", setOf(AmityImage("feed-img")), "third").blockingGet()
        // Without the explicit false, the image child post would not be looked for among the
        // feed's types.
        PagedList(feeds.getUserFeed("feeder1").matchingOnlyParentPosts(false).build().query()).use {
            assertTrue(AmityPost.DataType.IMAGE in it.items().map { post -> post.getType() })
        }
    }

    @Test
    fun theGlobalFeedInTimeAndInRankingOrder() {
        login("global1")
        val older = post("global1", "older")
        post("global1", "newer")
        // Gives the older post five reactions directly in the backend's stored copy. Only a
        // ranking that counts reactions can then put it ahead of the newer one.
        backend.objects("post").getValue(older).addProperty("reactionsCount", 5)
        PagedList(feeds.getGlobalFeed().build().query()).use {
            assertEquals(listOf("newer", "older"), texts(it.items()).take(2))
        }
        PagedList(feeds.getCustomRankingGlobalFeed().build().query()).use {
            // The same two posts come back in reverse order here, because the reaction count set
            // above outweighs recency.
            assertEquals(listOf("older", "newer"), texts(it.items()).take(2))
        }
    }
}
