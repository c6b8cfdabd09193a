package com.elvivik.socialcloud.sdk.infra.mqtt

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.core.events.AmityPostEvents
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.eventually
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.subscribers.TestSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * Events that arrive over MQTT reach the app's live objects through the listeners.
 */
class MqttEventsTest : BackendTest() {

    /**
     * One repository is shared by the helpers and the tests.
     */
    private val posts = AmitySocialClient.newPostRepository()

    /**
     * Every post here is created as a text post, so the cast to TEXT data holds.
     */
    private fun textOf(post: AmityPost) = (post.getData() as AmityPost.Data.TEXT).text

    private fun textBody(text: String) = JsonObject().apply {
        add("data", JsonObject().apply { addProperty("text", text) })
    }

    /** A text post of [author] on their own feed, and the post as the app observes it, subscribed to its topic. */
    private fun observedPost(author: OtherClient, text: String): Pair<AmityPost, TestSubscriber<AmityPost>> {
        val body = textBody(text).apply {
            addProperty("targetType", "user")
            addProperty("targetId", author.userId)
        }
        // The post is created through REST as the other user, and its id is read from the first
        // entry of the returned posts array.
        val postId = author.call("POST", "api/v4/posts", body).getAsJsonArray("posts")[0].asJsonObject["postId"].asString
        val observed = posts.getPost(postId).test()
        // Waits for the first emission so the live post object, with its path, is at hand before
        // subscribing.
        val post = observed.awaitCount(1).values().first()
        awaitSubscribed(post.subscription(AmityPostEvents.POST))
        return post to observed
    }

    private fun TestSubscriber<AmityPost>.texts() = values().map(::textOf)

    /**
     * Waits until any emitted value, not just the latest, carries the text.
     */
    private fun TestSubscriber<AmityPost>.awaitText(text: String) {
        eventually(read = { texts() }, done = { text in it })
    }

    /** The update reaches the post; an event published before it under a name no listener has changes nothing. */
    @Test
    fun aPostUpdatedOnTheServerReachesTheObservedPostWhileAnUnknownEventIsIgnored() {
        login("mqtt-reader1")
        val author = OtherClient(backend, "mqtt-author1")
        val (post, observed) = observedPost(author, "first")
        // A copy of the stored post with new text, so handling it would change the observed text
        // to unheard.
        val unheard = backend.objects("post").getValue(post.getPostId()).deepCopy().apply {
            add("data", JsonObject().apply { addProperty("text", "unheard") })
        }

        backend.publishEvent(post.path, "post.unheardOf", JsonObject().apply { add("posts", JsonArray().apply { add(unheard) }) })
        author.call("PUT", "api/v4/posts/${post.getPostId()}", textBody("edited"))
        observed.awaitText("edited")
        // The edit arrived after the unknown event, so if that event had been handled its text
        // would already be in the list.
        assertFalse("unheard" in observed.texts())
        observed.cancel()
    }

    @Test
    fun unsubscribingStopsTheEvents() {
        login("mqtt-reader2")
        val author = OtherClient(backend, "mqtt-author2")
        val (left, leftObserved) = observedPost(author, "left")
        val (kept, keptObserved) = observedPost(author, "kept")
        // Unsubscribing must complete within five seconds before the edits are made.
        assertTrue(left.subscription(AmityPostEvents.POST).unsubscribeTopic().blockingAwait(5, TimeUnit.SECONDS))

        author.call("PUT", "api/v4/posts/${left.getPostId()}", textBody("left edited"))
        author.call("PUT", "api/v4/posts/${kept.getPostId()}", textBody("kept edited"))
        // Waiting for the kept post's edit gives the left post's edit the same time to arrive.
        keptObserved.awaitText("kept edited")
        // The text is deduplicated because the same value may be emitted more than once.
        assertEquals(listOf("left"), leftObserved.texts().distinct())
        leftObserved.cancel()
        keptObserved.cancel()
    }
}
