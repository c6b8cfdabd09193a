package com.elvivik.socialcloud.sdk.api.social.post

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import org.junit.Assert.assertEquals
import org.junit.Test

class AmityFeedRepositoryTest : BackendTest() {

    private val feeds = AmitySocialClient.newFeedRepository()
    private val posts = AmitySocialClient.newPostRepository()

    private fun post(targetUserId: String, text: String): String =
        posts.createTextPost(AmityPost.TargetType.USER, targetUserId, text).blockingGet().getPostId()

    private fun texts(list: List<AmityPost>) = list.map { (it.getData() as AmityPost.Data.TEXT).text }

    @Test
    fun aUserFeedListsThePostsOnTheUsersFeedNewestFirst() {
        login("feeder1")
        post("feeder1", "first")
        post("feeder1", "second")
        post("someone-else", "elsewhere")
        PagedList(feeds.getUserFeed("feeder1").build().query()).use {
            assertEquals(listOf("second", "first"), texts(it.items()))
        }
    }

    @Test
    fun theGlobalFeedInTimeAndInRankingOrder() {
        login("global1")
        val older = post("global1", "older")
        post("global1", "newer")
        backend.objects("post").getValue(older).addProperty("reactionsCount", 5)
        PagedList(feeds.getGlobalFeed().build().query()).use {
            assertEquals(listOf("newer", "older"), texts(it.items()).take(2))
        }
        PagedList(feeds.getCustomRankingGlobalFeed().build().query()).use {
            assertEquals(listOf("older", "newer"), texts(it.items()).take(2))
        }
    }
}
