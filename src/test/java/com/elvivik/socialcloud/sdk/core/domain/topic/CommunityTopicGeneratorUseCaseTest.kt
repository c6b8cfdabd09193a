/*
 * Checks which MQTT topics the filter from CommunityTopicGeneratorUseCase reaches for each
 * AmityCommunityEvents value. It builds a filter per value and matches it against three topics at
 * the community, post and comment levels under the community's path.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.core.events.AmityCommunityEvents
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.hivemq.client.mqtt.datatypes.MqttTopic
import com.hivemq.client.mqtt.datatypes.MqttTopicFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityTopicGeneratorUseCaseTest {

    @Test
    fun eachEventSetReachesOnlyItsLevelsUnderTheCommunityPath() {
        val community = AmityCommunity("c1", "n1/community/c1")
        val published = listOf("n1/community/c1", "n1/community/c1/post/p1", "n1/community/c1/post/p1/comment/k1")
        // Each event set is mapped to the subset of published topics its generated filter matches,
        // so the asserts compare exact sets of reached levels.
        val reached = AmityCommunityEvents.values().associateWith { events ->
            val filter = MqttTopicFilter.of(CommunityTopicGeneratorUseCase().execute(community, events).blockingGet())
            published.filter { filter.matches(MqttTopic.of(it)) }
        }
        assertEquals(listOf(published[0]), reached[AmityCommunityEvents.COMMUNITY])
        assertEquals(listOf(published[1]), reached[AmityCommunityEvents.POSTS])
        // The posts-and-comments filter reaches the post and comment levels but not the community
        // topic itself.
        assertEquals(published.drop(1), reached[AmityCommunityEvents.POSTS_AND_COMMENTS])
    }
}
