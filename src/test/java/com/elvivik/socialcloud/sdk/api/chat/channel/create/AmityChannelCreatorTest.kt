/*
 * Creates a community, a conversation and a live channel through their builders against the test
 * backend, then checks what each one left in the local database and in the backend's stored
 * objects. Each create() is blocked on with a ten-second timeout, and the results keep the
 * builders' order. The local rows are then read by channelId in that same order. The SQL reads
 * only type, display name, member count and path, so avatar, tags and postId are checked on the
 * backend's JSON objects instead.
 */
package com.elvivik.socialcloud.sdk.api.chat.channel.create

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.syvavia.ekosdk.internal.data.UserDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityChannelCreatorTest : BackendTest() {

    @Test
    fun eachCreatorCreatesItsChannelTypeAndStoresIt() {
        login("chat-creator")
        val created = listOf(
            AmityCommunityChannelCreator.Builder("Lobby").avatar(AmityImage("avatar-1"))
                .tags(AmityTags(listOf("news"))).userIds(listOf("chat-creator-friend")).build(),
            AmityConversationChannelCreator.Builder(setOf("chat-creator-friend"), "Two of us").build(),
            AmityLiveChannelCreator.Builder("Live talk").postId("post-1").build()
        ).map { it.create().timeout(10, TimeUnit.SECONDS).blockingGet() }

        // The query result is read with moveToFirst without checking it, so a missing row fails
        // the test inside the read. use closes the query result afterwards.
        val stored = created.map { channel ->
            UserDatabase.get().query(
                "SELECT channelType, displayName, memberCount, path FROM channel WHERE channelId = ?", arrayOf(channel.getChannelId())
            ).use { it.moveToFirst(); listOf(it.getString(0), it.getString(1), it.getInt(2), it.getString(3)) }
        }
        // The expected member counts are 2 for the community (the creator plus the one userId), 2
        // for the conversation (the creator plus its one invitee), and 1 for the live channel,
        // which names only its creator.
        assertEquals(
            listOf(
                listOf("community", "Lobby", 2, created[0].path),
                listOf("conversation", "Two of us", 2, created[1].path),
                listOf("live", "Live talk", 1, created[2].path)
            ), stored
        )
        val lobby = backend.objects("channel").getValue(created[0].getChannelId())
        assertEquals("avatar-1", lobby["avatarFileId"].asString)
        assertEquals("news", lobby["tags"].asJsonArray[0].asString)
        assertEquals("post-1", backend.objects("channel").getValue(created[2].getChannelId())["postId"].asString)
    }
}
