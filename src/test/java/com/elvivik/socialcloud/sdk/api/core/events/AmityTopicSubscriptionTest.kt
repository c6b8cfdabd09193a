/*
 * Subscribes and unsubscribes MQTT topics for posts, users and rooms through the SDK, and confirms
 * each step by reading the backend's set of topics for that user. Every test first calls connect,
 * which waits until the "network" topic appears, so later waits only see changes the test itself
 * made. awaitTopics polls through eventually until its predicate holds on that set. The tests
 * cover dropping one of two topics, the user topics together with a flag raised by another client,
 * room topic equality, and a refused subscription for a hard-deleted post.
 */
package com.elvivik.socialcloud.sdk.api.core.events

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.model.core.events.AmityPostEvents
import com.elvivik.socialcloud.sdk.model.core.events.AmityRoomEvents
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.model.core.events.AmityUserEvents
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.eventually
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityTopicSubscriptionTest : BackendTest() {

    /**
     * Reads the "path" field of the backend's stored object; getValue throws when no object has
     * that id.
     */
    private fun path(kind: String, id: String) = backend.objects(kind).getValue(id)["path"].asString

    private fun awaitTopics(userId: String, done: (Set<String>) -> Boolean) =
        eventually(read = { backend.topics.subscriptions(userId) }, done = done)

    /** Logs in and waits for the MQTT client to connect, which it shows by subscribing the network's topic. */
    private fun connect(userId: String) {
        login(userId)
        awaitTopics(userId) { "network" in it }
    }

    private fun post(userId: String): AmityPost =
        AmitySocialClient.newPostRepository().createTextPost(AmityPost.TargetType.USER, userId, "hello").blockingGet()

    @Test
    fun `a post's topics are subscribed, and unsubscribing one leaves the other`() {
        connect("topic-poster")
        val post = post("topic-poster")
        val path = path("post", post.getPostId())
        post.subscription(AmityPostEvents.POST).subscribeTopic().blockingAwait(10, TimeUnit.SECONDS)
        post.subscription(AmityPostEvents.COMMENTS).subscribeTopic().blockingAwait(10, TimeUnit.SECONDS)
        // The post event topic is the post's path itself, and the comments topic adds
        // "/comment/+", the MQTT single-level wildcard.
        awaitTopics("topic-poster") { it.containsAll(listOf(path, "$path/comment/+")) }

        post.subscription(AmityPostEvents.POST).unsubscribeTopic().blockingAwait(10, TimeUnit.SECONDS)
        // Only the POST topic may go; the comments topic subscribed beside it must stay.
        awaitTopics("topic-poster") { path !in it && "$path/comment/+" in it }
    }

    @Test
    fun `a user's topics are subscribed, and another user's flag reaches the observed user`() {
        connect("topic-watcher")
        OtherClient(backend, "topic-flagged")
        val users = AmityCoreClient.newUserRepository()
        val observed = users.getUser("topic-flagged").test()
        val user = observed.awaitCount(1).values().first()
        // Subscribes one topic for each AmityUserEvents value of the user, as observed through the
        // repository.
        AmityUserEvents.values().forEach { awaitSubscribed(AmityTopicSubscription(AmityTopic.USER(user, it))) }
        val path = backend.findUser("topic-flagged")!!["path"].asString
        // The user's topics are its path plus "/post/+" and the multi-level "/post/#".
        awaitTopics("topic-watcher") { it.containsAll(listOf(path, "$path/post/+", "$path/post/#")) }

        // A third client flags the user over REST. The observed user's flag count can only rise to
        // 1 through what arrives for the subscribed topics, so the wait below depends on them.
        OtherClient(backend, "topic-other").call("POST", "api/v3/users/topic-flagged/flag")
        eventually(read = { observed.values().map { it.getFlagCount() } }) { 1 in it }
        observed.cancel()
    }

    @Test
    fun `two room subscriptions stay two`() {
        connect("topic-viewer")
        val rooms = AmityVideoClient.newRoomRepository()
        val kitchen = rooms.createRoom("Kitchen").blockingGet()
        val garden = rooms.createRoom("Garden").blockingGet()
        // Two room topics are equal only when both the room and the event are the same, so
        // subscribing both rooms gives two topics and not one.
        assertNotEquals(AmityTopic.ROOM(kitchen, AmityRoomEvents.VIEWER), AmityTopic.ROOM(garden, AmityRoomEvents.VIEWER))
        assertNotEquals(AmityTopic.ROOM(kitchen, AmityRoomEvents.VIEWER), AmityTopic.ROOM(kitchen, AmityRoomEvents.STREAMER))
        assertEquals(AmityTopic.ROOM(kitchen, AmityRoomEvents.VIEWER), AmityTopic.ROOM(kitchen, AmityRoomEvents.VIEWER))

        listOf(kitchen, garden).forEach { it.subscription(AmityRoomEvents.VIEWER).subscribeTopic().blockingAwait(10, TimeUnit.SECONDS) }
        val kitchenPath = path("room", kitchen.getRoomId())
        val gardenPath = path("room", garden.getRoomId())
        awaitTopics("topic-viewer") { it.containsAll(listOf(kitchenPath, gardenPath)) }
        kitchen.subscription(AmityRoomEvents.VIEWER).unsubscribeTopic().blockingAwait(10, TimeUnit.SECONDS)
        // Unsubscribing the kitchen must leave the garden's topic, which shares the same event.
        awaitTopics("topic-viewer") { kitchenPath !in it && gardenPath in it }
    }

    @Test
    fun `the topic of a post the service no longer holds is refused after the retries`() {
        connect("topic-late")
        val post = post("topic-late")
        AmitySocialClient.newPostRepository().hardDeletePost(post.getPostId()).blockingAwait(10, TimeUnit.SECONDS)
        // runCatching turns the failed blockingAwait into a result. The 15-second wait leaves time
        // for the retries the test name mentions before the error is expected.
        val subscribing = runCatching { post.subscription(AmityPostEvents.POST).subscribeTopic().blockingAwait(15, TimeUnit.SECONDS) }
        assertNotNull(subscribing.exceptionOrNull())
    }
}
