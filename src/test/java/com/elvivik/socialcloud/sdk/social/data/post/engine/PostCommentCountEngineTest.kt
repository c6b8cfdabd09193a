/*
 * Checks that comments added and deleted by another user, arriving over MQTT, change the local
 * comment count of a post observed through the repository. The post's comments topic is subscribed
 * before the other client acts, and each step waits for the latest emitted count.
 */
package com.elvivik.socialcloud.sdk.social.data.post.engine

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.core.events.AmityPostEvents
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.eventually
import com.google.gson.JsonObject
import io.reactivex.rxjava3.subscribers.TestSubscriber
import org.junit.Test

class PostCommentCountEngineTest : BackendTest() {

    /**
     * Waits until the most recent emitted count equals count; earlier values are ignored.
     */
    private fun TestSubscriber<Int>.awaitLast(count: Int) {
        eventually(read = { values().lastOrNull() }, done = { it == count })
    }

    @Test
    fun commentsOfAnotherUserArrivingOverMqttChangeThePostsCommentCount() {
        login("count-author")
        val posts = AmitySocialClient.newPostRepository()
        val post = posts.createTextPost(AmityPost.TargetType.USER, "count-author", "a post").blockingGet()
        // Observes the post and keeps only its local comment count.
        val counts = posts.getPost(post.getPostId()).map { it.getLocalCommentCount() }.test()
        // The comments topic must be subscribed before the comment is made, or its event could be
        // missed.
        awaitSubscribed(post.subscription(AmityPostEvents.COMMENTS))
        // Comments come from another user, so the count can change only through events, not
        // through this client's own writes.
        val commenter = OtherClient(backend, "count-commenter")

        val comment = commenter.call("POST", "api/v3/comments", JsonObject().apply {
            addProperty("referenceType", "post")
            addProperty("referenceId", post.getPostId())
            add("data", JsonObject().apply { addProperty("text", "counted") })
        })
        counts.awaitLast(1)
        // The comment is deleted by the id returned when it was created.
        commenter.call("DELETE", "api/v3/comments/${comment.getAsJsonArray("comments")[0].asJsonObject["commentId"].asString}")
        counts.awaitLast(0)
        counts.cancel()
    }
}
