/*
 * Drives a poll through its life against the test backend. The owner creates a poll, wraps it in a
 * poll post on their own feed, votes for the second answer and then closes it. Each step is
 * checked on the live poll that the post's data exposes, by waiting for an emission that shows the
 * change rather than reading once.
 */
package com.elvivik.socialcloud.sdk.api.social.poll

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityPollRepositoryTest : BackendTest() {

    private val repository = AmitySocialClient.newPollRepository()

    @Test
    fun createsAPollPostsItVotesOnItAndClosesIt() {
        login("poll-owner")
        val pollId = repository.createPoll("Lunch?", listOf("pizza", "soup")).blockingGet()
        val post = AmitySocialClient.newPostRepository().createPollPost(AmityPost.TargetType.USER, "poll-owner", pollId, "vote").blockingGet()
        val data = post.getData() as AmityPost.Data.POLL
        // Waits at most 10 seconds for the first live poll that passes the predicate. A check made
        // right after an action therefore either sees the updated state or fails with a timeout.
        fun poll(until: (AmityPoll) -> Boolean): AmityPoll =
            data.getPoll().filter(until).timeout(10, TimeUnit.SECONDS).blockingFirst()

        val created = poll { true }
        assertEquals(listOf("pizza", "soup"), created.getAnswers().map { it.text })
        assertFalse(created.isVoted())

        repository.votePoll(pollId, listOf(created.getAnswers()[1].id)).blockingAwait()
        val voted = poll { it.isVoted() }
        // Index 1 is soup, so after one vote the counts read pizza 0 and soup 1.
        assertEquals(listOf(0, 1), voted.getAnswers().map { it.voteCount })
        assertTrue(voted.getAnswers()[1].isVotedByUser)
        // the post read again brings its poll as the caller sees it
        AmitySocialClient.newPostRepository().getPostByIds(setOf(post.getPostId())).blockingFirst()
        // After the post is fetched again, the live poll must still report the vote.
        assertTrue(poll { true }.isVoted())

        repository.closePoll(pollId).blockingAwait()
        // Closing shows up as a CLOSED status that also carries a closing time.
        val closed = poll { it.getStatus() == AmityPoll.Status.CLOSED }
        assertNotNull(closed.getClosedAt())
    }
}
