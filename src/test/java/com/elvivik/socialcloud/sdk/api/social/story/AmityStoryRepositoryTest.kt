/*
 * Tests the story repository's global feed of story targets. Each test clears the backend's
 * "story" objects and seeds its own stories straight into that collection. It then logs a viewer
 * in and reads the targets through a PagedList. The assertions check that targets with unseen
 * stories come before seen ones, and that marking a story as seen moves its target in a list that
 * is already open. Seeing a story and clicking its link also record analytics events in the local
 * store.
 */
package com.elvivik.socialcloud.sdk.api.social.story

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsLocalDataStore
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.elvivik.socialcloud.sdk.testing.eventually
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.time.Instant
import java.time.temporal.ChronoUnit

class AmityStoryRepositoryTest : BackendTest() {

    /**
     * One repository is made per test instance, and both tests read their feed through it.
     */
    private val repository = AmitySocialClient.newStoryRepository()

    /** The feed is global: each test starts with only its own stories. */
    @Before
    fun clearStories() {
        backend.objects("story").clear()
    }

    /** A story of the user [targetId] on the stand-in, expiring in [hours], seen by [seenBy]. */
    private fun seedStory(storyId: String, targetId: String, hours: Long, vararg seenBy: String) {
        // One Instant serves as createdAt, updatedAt and the base of expiresAt, so with hours = 3
        // the story expires exactly three hours after it was created.
        val now = Instant.now()
        backend.objects("story")[storyId] = JsonObject().apply {
            addProperty("storyId", storyId)
            addProperty("path", "network/story/$storyId")
            addProperty("dataType", "image")
            addProperty("targetType", "user")
            addProperty("targetId", targetId)
            addProperty("creatorId", targetId)
            addProperty("createdAt", now.toString())
            addProperty("updatedAt", now.toString())
            addProperty("expiresAt", now.plus(hours, ChronoUnit.HOURS).toString())
            // Each id in seenBy goes into a JSON array; with no ids given the array is empty, and
            // the story is unseen by everyone.
            add("seenBy", JsonArray().apply { seenBy.forEach(::add) })
        }
    }

    /**
     * Reduces targets to their ids so that orders compare as plain string lists.
     */
    private fun targetIds(targets: List<AmityStoryTarget>) = targets.map { it.getTargetId() }

    @Test
    fun listsTheTargetsWithUnseenStoriesFirstThenTheSeenOnes() {
        // Only anna's story lists feed-viewer, the user who logs in below, so anna is the only
        // target whose story is already seen.
        seedStory("feed-1", "feed-anna", 3, "feed-viewer")
        seedStory("feed-2", "feed-ben", 2)
        seedStory("feed-3", "feed-cleo", 1)
        login("feed-viewer")

        val feed = PagedList(repository.getGlobalStoryTargets())

        // The unseen ben (2 hours) and cleo (1 hour) come first in that order, and the seen anna
        // comes last even though her story lasts longest.
        assertEquals(listOf("feed-ben", "feed-cleo", "feed-anna"), targetIds(feed.items()))
        assertEquals(listOf(true, true, false), feed.items().map { it.hasUnseen() })
        feed.close()
    }

    @Test
    fun aTargetWhoseStoryIsSeenMovesAfterTheUnseenOnes() {
        seedStory("seen-1", "seen-dora", 3)
        seedStory("seen-2", "seen-eli", 2)
        login("seen-viewer")
        val feed = PagedList(repository.getGlobalStoryTargets())
        assertEquals(listOf("seen-dora", "seen-eli"), targetIds(feed.items()))

        // This takes the first emission of the story; its analytics object then marks it seen and
        // records a link click.
        val story = repository.getStory("seen-1").blockingFirst()
        story.analytics().markAsSeen()
        story.analytics().markLinkAsClicked()

        // The feed opened earlier is read again without a new query, so the move of dora behind
        // eli has to reach the open list.
        assertEquals(listOf("seen-eli", "seen-dora"), targetIds(feed.items()))
        // Events are written asynchronously, so this polls the HIGH-priority events of
        // seen-viewer, up to 10 of them, until exactly two exist.
        val recorded = eventually(10, read = {
            AnalyticsLocalDataStore().getAnalyticsEvents("seen-viewer", AnalyticsEventSyncPriority.HIGH, 10).blockingGet()
        }) { it.size == 2 }
        // Each event's deduplication key is the story id followed by the event kind, giving one
        // key for the view and one for the link click.
        assertEquals(setOf("seen-1.view", "seen-1.linkClicked"), recorded.map { it.deduplicationKey }.toSet())
        feed.close()
    }
}
