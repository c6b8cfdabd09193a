package com.elvivik.socialcloud.sdk.core.engine.analytics

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.eventually
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsEngineTest : BackendTest() {

    /**
     * Creates a text post on the user's own feed, so there is content to mark as viewed.
     */
    private fun post(userId: String): AmityPost =
        AmitySocialClient.newPostRepository().createTextPost(AmityPost.TargetType.USER, userId, "seen").blockingGet()

    /** The events [userId] has sent, batch by batch, as "contentId activityType". */
    private fun sent(userId: String): List<List<String>> = backend.analytics.batches(userId).map { batch ->
        batch.map { it.asJsonObject.let { event -> "${event["contentId"].asString} ${event["activityType"].asString}" } }
    }

    @Test
    fun `post views are sent in a batch, once per deduplication key, and what was sent is not sent again`() {
        login("analytics-viewer")
        val first = post("analytics-viewer")
        first.analytics().markAsViewed()
        // A second view of the same post has the same deduplication key, so only one view event is
        // expected for it.
        first.analytics().markAsViewed()
        first.analytics().markAsMeaningfullyViewed()
        val view = "${first.getPostId()} view"
        val meaningfulView = "${first.getPostId()} meaningfulView"
        val recorded = eventually(read = { sent("analytics-viewer").flatten() }) { it.size >= 2 }
        // The events are sorted because their order inside the batch is not part of what is
        // checked.
        assertEquals(listOf(meaningfulView, view), recorded.sorted())

        val second = post("analytics-viewer")
        second.analytics().markAsViewed()
        val all = eventually(read = { sent("analytics-viewer").flatten() }) { it.size >= 3 }
        // Only the new post's view follows the first two events, so nothing already sent was sent
        // again.
        assertEquals(listOf("${second.getPostId()} view"), all.drop(2))
    }

    @Test
    fun `with 1000 events pending a new one is not stored`() {
        login("analytics-full")
        val post = post("analytics-full")
        // another user's events: pending, but never sent by this user's session
        UserDatabase.get().analyticsEventDao().insert(List(1000) { pending("analytics-other", "content-$it") })
        post.analytics().markAsViewed()
        // Gives the engine time to send anything it stored; with the table full, the view was not
        // stored, so this user sends nothing.
        Thread.sleep(6_000)
        assertEquals(emptyList<List<String>>(), sent("analytics-full"))

        // With the table emptied, a new view is stored again and goes out in a batch of its own.
        UserDatabase.get().analyticsEventDao().deleteAll()
        post.analytics().markAsViewed()
        assertEquals(listOf(listOf("${post.getPostId()} view")), eventually(read = { sent("analytics-full") }) { it.isNotEmpty() })
    }

    /**
     * Builds a pending view event for another user with high sync priority and the key
     * contentId.view, with every feed and source field left null.
     */
    private fun pending(userId: String, contentId: String) = AnalyticsEventEntity(
        userId = userId, contentId = contentId, contentType = "post", activityType = "view", metadata = null,
        deduplicationKey = "$contentId.view", syncPriority = AnalyticsEventSyncPriority.HIGH.apiKey, location = null,
        sourceType = null, sourceId = null, feedScoringId = null, feedSnapshotPosition = null, feedRenderPosition = null,
        feedInjectionType = null, feedRelevanceScore = null, feedPopularityScore = null, feedFreshnessScore = null,
        feedAffinityScore = null, feedFinalScore = null, feedMmrPenalty = null
    )
}
