package com.elvivik.socialcloud.sdk.infra.mqtt

import com.elvivik.socialcloud.sdk.model.core.events.AmityAutoSubscription
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.eventually
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class MqttAutoSubscriptionRegistryTest : BackendTest() {

    @Test
    fun `after connecting the client subscribes the default features' topics, and a released feature's go`() {
        login("auto-sub-user")
        val chat = setOf("channel", "message", "message-feed").map { "chat/user/auto-sub-user/$it" }
        val block = setOf("followers", "followings").map { "social/user/auto-sub-user/$it" }
        // Seven topics in all: three chat topics, two social topics and two network topics.
        val all = (chat + block + setOf("network", "network/livestream")).toSet()
        eventually(read = { backend.topics.subscriptions("auto-sub-user") }) { it == all }

        MqttAutoSubscriptionRegistry.unsubscribe(AmityAutoSubscription.BLOCK).blockingAwait(10, TimeUnit.SECONDS)
        // Unsubscribing BLOCK removes the two social topics, leaving five.
        assertEquals(all - block.toSet(), eventually(read = { backend.topics.subscriptions("auto-sub-user") }) { it.size == 5 })
    }
}
