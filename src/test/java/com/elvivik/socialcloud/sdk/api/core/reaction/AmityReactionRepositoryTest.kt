/*
 * Tests post and comment reactions, and the batching of live reactions. livePost starts watching
 * for the post's fetch request before observing the post. It waits for that request, then up to
 * three seconds for a second value, so tests begin with the server's copy. shown polls the newest
 * value for up to ten seconds. The tests check who reacted and in what order, that a reaction
 * counts once, removal of a reaction that was never made, comment reactions read from the local
 * database, and three live reactions leaving in a single batch and coming back over MQTT.
 */
package com.elvivik.socialcloud.sdk.api.core.reaction

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityLiveReactionReferenceType
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType.COMMENT
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType.POST
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.elvivik.socialcloud.sdk.testing.errorCode
import com.elvivik.socialcloud.sdk.testing.eventually
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.subscribers.TestSubscriber
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityReactionRepositoryTest : BackendTest() {

    private val posts = AmitySocialClient.newPostRepository()

    /** A post of the signed-in user, observed as the app shows it once the server's copy is in. */
    private fun livePost(): TestSubscriber<AmityPost> =
        livePost(posts.createTextPost(AmityPost.TargetType.USER, AmityCoreClient.getUserId(), "hi").blockingGet().getPostId())

    private fun livePost(postId: String): TestSubscriber<AmityPost> {
        // cache() plus an early subscribe() starts listening before getPost runs, so the fetch
        // request cannot be missed; only the first matching request is kept.
        val fetched = CoreClient.observeNetworkActivities().filter { it.url.endsWith("posts/$postId") }.firstOrError().cache()
        fetched.subscribe()
        return posts.getPost(postId).test().apply {
            fetched.timeout(10, TimeUnit.SECONDS).blockingGet()
            // Up to 30 × 100 ms for a second value, the post as the server sent it.
            repeat(30) { if (values().size < 2) Thread.sleep(100) }
        }
    }

    /** The newest post shown once [check] holds, or the newest after 10 s. */
    private fun TestSubscriber<AmityPost>.shown(check: (AmityPost) -> Boolean): AmityPost {
        // Up to 100 × 100 ms, which is the 10 s of the doc comment.
        repeat(100) { values().last().takeIf(check)?.let { return it } ?: Thread.sleep(100) }
        return values().last()
    }

    /** The list of who reacted keeps every user's reaction when the post is fetched again. */
    @Test
    fun usersReactToAPostAndTheListShowsWhoReacted() {
        login("rx-ann")
        val post = livePost()
        val postId = post.values().first().getPostId()
        val reactions = AmityCoreClient.newReactionRepository()

        reactions.addReaction(POST, postId, "like").blockingAwait(10, TimeUnit.SECONDS)
        val liked = post.shown { it.getReactionCount() == 1 }
        assertEquals(1, liked.reactionMap.getCount("like"))
        assertEquals(listOf("like"), liked.getMyReactions())
        // The subscriber is cancelled before switching users, so it does not outlive rx-ann's
        // session.
        post.cancel()

        logOut()
        login("rx-ben")
        reactions.addReaction(POST, postId, "love").blockingAwait(10, TimeUnit.SECONDS)
        PagedList(reactions.getReactions(POST, postId)).use { list ->
            val reacted = list.items()
            // The newest reaction comes first: rx-ben reacted after rx-ann.
            assertEquals(listOf("rx-ben" to "love", "rx-ann" to "like"), reacted.map { it.getCreatorId() to it.getReactionName() })
            assertEquals("rx-ann", reacted.last().getCreator()?.getUserId())

            livePost(postId).cancel()
            // After the post is fetched again, the open list must still hold the same reaction ids
            // in the same order.
            assertEquals(reacted.map { it.getReactionId() }, list.items(2_000).map { it.getReactionId() })
        }
    }

    @Test
    fun aReactionCountsOnceAndRemovingOneNotMadeFails() {
        login("rx-cat")
        val post = livePost()
        val postId = post.values().first().getPostId()
        val reactions = AmityCoreClient.newReactionRepository()

        repeat(2) { reactions.addReaction(POST, postId, "like").blockingAwait(10, TimeUnit.SECONDS) }
        // Adding the same reaction twice counts once, both on the server and in the post the app
        // shows.
        assertEquals(1, backend.objects("post").getValue(postId)["reactionsCount"].asInt)
        assertEquals(1, post.shown { it.getReactionCount() > 0 }.getReactionCount())

        // Removing "love", which this user never added, fails with ITEM_NOT_FOUND.
        assertEquals(AmityError.ITEM_NOT_FOUND.code, reactions.removeReaction(POST, postId, "love").errorCode())
        reactions.removeReaction(POST, postId, "like").blockingAwait(10, TimeUnit.SECONDS)
        val unliked = post.shown { it.getReactionCount() == 0 }
        assertEquals(0, unliked.getReactionCount())
        assertEquals(emptyList<String>(), unliked.getMyReactions())
        post.cancel()

        val commentId = AmitySocialClient.newCommentRepository().createComment("post", postId).text("nice").build().send().blockingGet().getCommentId()
        reactions.addReaction(COMMENT, commentId, "wow").blockingAwait(10, TimeUnit.SECONDS)
        // The comment's reaction is checked in the local database row, not through a live query.
        val comment = UserDatabase.get().commentDao().getByIdNow(commentId)!!
        assertEquals(1, comment.reactions.getCount("wow"))
        assertEquals(listOf("wow"), comment.myReactions)
    }

    @Test
    fun liveReactionsSentInOneBurstGoOutInOneBatchAndComeBackOverMqtt() {
        login("rx-dee")
        val live = AmityLiveReactionRepository()
        // Waits for the livestream topic first, so the reactions coming back are not missed.
        eventually(read = { backend.topics.subscriptions("rx-dee") }) { "network/livestream" in it }
        val arrived = live.getReactions("rx-p3", AmityLiveReactionReferenceType.POST).test()
        // Three reactions are created one after another without waiting in between, as a single
        // burst.
        repeat(3) { live.createReaction("rx-stream", "rx-p3", AmityLiveReactionReferenceType.POST, "heart") }

        // Waits up to five seconds for a first batch, then 1.5 s more so that a second batch would
        // show; single() fails if the burst was split.
        repeat(50) { if (backend.reactions.liveBatches.isEmpty()) Thread.sleep(100) }
        Thread.sleep(1500)
        val batch = backend.reactions.liveBatches.single()
        assertEquals("rx-stream", batch["liveStreamId"].asString)
        assertEquals(List(3) { "heart" }, batch.getAsJsonArray("reactions").map { it.asJsonObject["reaction"].asString })
        arrived.awaitCount(1)
        // All three reactions come back together in one value.
        assertEquals(List(3) { "heart" }, arrived.values().single().map { it.reaction })
    }
}
