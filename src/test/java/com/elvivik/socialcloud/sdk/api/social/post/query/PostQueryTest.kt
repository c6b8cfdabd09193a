/*
 * Checks post queries built from the post repository against the test backend. It covers paging of
 * a community feed, filtering by data type and tag, a user's feed, and leaving out posts of
 * blocked users. Posts by other users are made with OtherClient, which posts to api/v4/posts as
 * that user, while the logged-in user's own posts mostly go through the repository. Each result is
 * read through PagedList and compared by post text.
 */
package com.elvivik.socialcloud.sdk.api.social.post.query

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PostQueryTest : BackendTest() {

    private val posts = AmitySocialClient.newPostRepository()

    /**
     * Seeds a minimal community record so that posts can target it.
     */
    private fun community(communityId: String) {
        backend.objects("community")[communityId] = JsonObject().apply {
            addProperty("communityId", communityId)
            addProperty("displayName", communityId)
        }
    }

    /** A text post that [userId] makes from another client. */
    private fun postAs(userId: String, targetType: String, targetId: String, text: String, vararg tags: String): String =
        OtherClient(backend, userId).call("POST", "api/v4/posts", JsonObject().apply {
            // The request names the target and the text, with tags as a JSON array that may be
            // empty. The helper returns the postId of the first entry in the reply's posts array.
            addProperty("targetType", targetType)
            addProperty("targetId", targetId)
            add("data", JsonObject().apply { addProperty("text", text) })
            add("tags", JsonArray().apply { tags.forEach { add(it) } })
        }).getAsJsonArray("posts")[0].asJsonObject["postId"].asString

    private fun texts(list: List<AmityPost>) = list.map { (it.getData() as AmityPost.Data.TEXT).text }

    @Test
    fun aCommunityFeedComesInPagesInTheServersOrderAndAReopenedFeedShowsTheServersFirstPage() {
        community("paged1")
        (1..25).forEach { postAs("writer$it", "community", "paged1", "post $it") }
        login("member1")
        // Twenty-five posts by different writers; the feed lists them newest first.
        val query = posts.getPosts().targetCommunity("paged1").build()
        PagedList(query.query()).use {
            // The first page holds 20 posts, from post 25 down to post 6.
            assertEquals((25 downTo 6).map { n -> "post $n" }, texts(it.items()))
            // loadMore returns the whole list so far, which is now all 25 posts.
            assertEquals((25 downTo 1).map { n -> "post $n" }, texts(it.loadMore()))
        }
        // Removes every paged1 post from the server except post 25, and then adds post 26.
        backend.objects("post").values.removeIf { it["targetId"].asString == "paged1" && it["data"].asJsonObject["text"].asString != "post 25" }
        postAs("writer26", "community", "paged1", "post 26")
        // A fresh query shows the server's current first page, post 26 then post 25, not the 25
        // posts seen before.
        PagedList(posts.getPosts().targetCommunity("paged1").build().query()).use {
            assertEquals(listOf("post 26", "post 25"), texts(it.items()))
        }
    }

    @Test
    fun dataTypesAndTagsDropPostsAndOnlyFiveTagsAreSent() {
        community("filtered1")
        login("member2")
        backend.objects("file")["img1"] = JsonObject().apply { addProperty("fileId", "img1"); addProperty("type", "image") }
        posts.createImagePost(AmityPost.TargetType.COMMUNITY, "filtered1", setOf(AmityImage("img1")), "with image").blockingGet()
        postAs("member2", "community", "filtered1", "plain", "t1")
        // Its only tag is t6, the sixth entry in the tag filter below.
        postAs("member2", "community", "filtered1", "sixth tag only", "t6")
        // With IMAGE as the only type and child posts allowed, the result is just the image child
        // post.
        val images = posts.getPosts().targetCommunity("filtered1").dataTypes(listOf(AmityPost.DataType.IMAGE))
            .matchingOnlyParentPosts(false).build()
        PagedList(images.query()).use { list ->
            assertEquals(listOf(AmityPost.DataType.IMAGE), list.items().map { it.getType() })
        }
        // the image post is a child post, which an explicit false lets in even with TEXT among the types
        val imagesAndTexts = posts.getPosts().targetCommunity("filtered1")
            .dataTypes(listOf(AmityPost.DataType.IMAGE, AmityPost.DataType.TEXT)).matchingOnlyParentPosts(false).build()
        PagedList(imagesAndTexts.query()).use { list ->
            assertTrue(AmityPost.DataType.IMAGE in list.items().map { it.getType() })
        }
        // Six tags are given, but only the first five reach the server. The post tagged t6 is
        // therefore not matched, and only plain, tagged t1, remains; the image post has no tags.
        val tagged = posts.getPosts().targetCommunity("filtered1").tags(listOf("t1", "t2", "t3", "t4", "t5", "t6")).build()
        PagedList(tagged.query()).use { assertEquals(listOf("plain"), texts(it.items())) }
    }

    @Test
    fun aPostMadeWhileAnEmptyFeedOfSomeDataTypesIsOpenJoinsIt() {
        community("typed1")
        login("member4")
        PagedList(posts.getPosts().targetCommunity("typed1").dataTypes(listOf(AmityPost.DataType.TEXT)).build().query()).use { list ->
            assertEquals(listOf<String>(), texts(list.items()))
            // Created while the list is open; the next read of the same list shows it without a
            // new query.
            posts.createTextPost(AmityPost.TargetType.COMMUNITY, "typed1", "first").blockingGet()
            assertEquals(listOf("first"), texts(list.items()))
        }
    }

    @Test
    fun aUsersPostsAreThePostsOnTheirFeed() {
        login("owner1")
        // Of the three posts, only the two on owner1's feed count, whoever wrote them; owner1's
        // post on friend1's feed is excluded.
        postAs("owner1", "user", "owner1", "mine")
        postAs("friend1", "user", "owner1", "from a friend")
        postAs("owner1", "user", "friend1", "on a friend's feed")
        PagedList(posts.getPosts().targetUser("owner1").build().query()).use {
            assertEquals(listOf("from a friend", "mine"), texts(it.items()))
        }
    }

    @Test
    fun postsByOrMentioningBlockedUsersCanBeLeftOut() {
        community("blocks1")
        postAs("friend3", "community", "blocks1", "from a friend")
        postAs("blocked3", "community", "blocks1", "from a blocked user")
        login("member3")
        // Mentions the user who is blocked on the next line.
        posts.createTextPost(AmityPost.TargetType.COMMUNITY, "blocks1", "hi @blocked3", mentionUserIds = setOf("blocked3")).blockingGet()
        AmityCoreClient.newUserRepository().relationship().blockUser("blocked3").blockingAwait()
        val query = posts.getPosts().targetCommunity("blocks1")
        // Without the flag, all three posts are listed, including the blocked user's own post.
        PagedList(query.build().query()).use { assertEquals(3, it.items().size) }
        // With the flag, both the post written by blocked3 and the post mentioning them are
        // dropped.
        PagedList(query.excludeBlockUserPosts(true).build().query()).use {
            assertEquals(listOf("from a friend"), texts(it.items()))
        }
    }
}
