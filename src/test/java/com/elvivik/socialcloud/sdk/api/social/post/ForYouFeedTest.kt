package com.elvivik.socialcloud.sdk.api.social.post

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.core.error.AmityForYouFeedDisabledError
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ForYouFeedTest : BackendTest() {

    private fun forYou() = PagedList(AmitySocialClient.newFeedRepository().getForYouFeed())

    private fun texts(list: List<AmityPost>) = list.map { (it.getData() as AmityPost.Data.TEXT).text }

    @Test
    fun theFeedResumesFromItsCursorStartsOverOnAnExpiredSnapshotAndCanBeDisabled() {
        // other users post 45 times; a first look shows a page and fetches the next one behind it
        (1..45).forEach { n ->
            OtherClient(backend, "author$n").call("POST", "api/v4/posts", JsonObject().apply {
                addProperty("targetType", "user")
                addProperty("targetId", "author$n")
                add("data", JsonObject().apply { addProperty("text", "post $n") })
            })
        }
        val newestFirst = (45 downTo 1).map { "post $it" }
        login("viewer1")
        forYou().use { assertEquals(newestFirst.take(20), texts(it.items())) }

        // the next first page resumes where the last page fetched ended
        forYou().use { assertEquals(newestFirst.drop(40), texts(it.items())) }

        // the service dropped the snapshot that the kept cursor points into: the feed starts over once
        forYou().use { it.items() }
        backend.posts.dropForYouSnapshots()
        forYou().use {
            assertEquals(newestFirst.take(20), texts(it.items()))
            assertNull(it.refreshError())
        }

        backend.settings("forYouFeed").addProperty("enabled", false)
        forYou().use { assertTrue(it.refreshError() is AmityForYouFeedDisabledError) }
    }
}
