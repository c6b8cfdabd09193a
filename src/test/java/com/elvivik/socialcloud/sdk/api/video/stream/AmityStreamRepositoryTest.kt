/*
 * Checks that listing streams by status pages through all live streams in the expected order, and
 * that a live-stream post's data leads back to the stream it was created with.
 */
package com.elvivik.socialcloud.sdk.api.video.stream

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import org.junit.Assert.assertEquals
import org.junit.Test

class AmityStreamRepositoryTest : BackendTest() {

    @Test
    fun streamsOfTheGivenStatusesComeOverTwoPagesAndALiveStreamPostGivesItsStream() {
        login("stream-viewer-1")
        // Twenty-five live streams are created and then reversed, since the list is expected
        // newest first; the test name has them spread over two pages, which PagedList gathers.
        val live = (1..25).map { backend.streams.createStream("stream-owner-1", "Live $it", "live") }.reversed()
        // This stream is ended, so the "live" filter leaves it out of the list.
        val ended = backend.streams.createStream("stream-viewer-1", "Ended", "ended")

        PagedList(AmityVideoClient.newStreamRepository().getStreams(listOf("live"))).use { list ->
            assertEquals(live, list.items().map { it.getStreamId() })
        }
        val post = AmitySocialClient.newPostRepository().createLiveStreamPost(AmityPost.TargetType.USER, "stream-viewer-1", ended, "watch").blockingGet()
        // The post's data is cast to LIVE_STREAM, and the first emission of its stream must carry
        // the ended stream's id.
        assertEquals(ended, (post.getData() as AmityPost.Data.LIVE_STREAM).getStream().blockingFirst().getStreamId())
    }
}
