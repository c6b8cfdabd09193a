/*
 * Tests chat through CoreClient after login: sending messages and their local sync state, channel
 * previews and read receipts, batched resolving of ids, and marking channels read. Other users'
 * messages are seeded by raw HTTP calls through OtherClient. Results are checked three ways: SQL
 * against UserDatabase, the backend's stored objects, and the network activities CoreClient
 * reports. The engines work asynchronously, so checks poll with eventually or wait on Rx streams
 * with ten-second timeouts.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.api.chat.channel.create.AmityConversationChannelCreator
import com.elvivik.socialcloud.sdk.core.ObjectResolverEngine.Companion.ReferenceType
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.elvivik.socialcloud.sdk.model.core.unread.UserUnread
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.eventually
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.http.AmityNetworkActivity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/**
 * Chat as an app runs it after login: messages sent through CoreClient, read state and resolving,
 * with the engines the session starts.
 */
class ChatEnginesTest : BackendTest() {

    /** A conversation [writer] opens with [reader], and the ids of the messages [writer] then writes in it. */
    private fun conversationWithMessages(writer: String, reader: String, vararg bodies: String): Pair<String, List<String>> {
        // Calls go out as writer through a separate client, apart from the session this test logs
        // in.
        val client = OtherClient(backend, writer)
        fun post(path: String, body: String) = client.call("POST", path, JsonParser.parseString(body).asJsonObject)
        // The channel id is read from the first entry of the "channels" array in the response.
        val channelId = post("api/v3/channels", """{"type":"conversation","userIds":["$reader"]}""")
            .getAsJsonArray("channels")[0].asJsonObject["channelId"].asString
        // Each body is a JSON fragment placed after dataType, such as "data":{"text":"a"}, so
        // messages are posted in argument order and their ids come back in that order.
        return channelId to bodies.map {
            post("api/v5/messages", """{"subChannelId":"$channelId","dataType":"text",$it}""")
                .getAsJsonArray("messages")[0].asJsonObject["messageId"].asString
        }
    }

    /**
     * Each row comes back as a list of its column values as strings, with null for a null column.
     * The sequence stops when moveToNext returns false, and use closes the cursor.
     */
    private fun rows(sql: String, vararg args: String): List<List<String?>> =
        UserDatabase.get().query(sql, args).use { cursor ->
            generateSequence { if (cursor.moveToNext()) (0 until cursor.columnCount).map { cursor.getString(it) } else null }.toList()
        }

    /**
     * This polls until the rows equal expected exactly, so the row count, the row order and every
     * value must all match.
     */
    private fun awaitRows(expected: List<List<String?>>, sql: String, vararg args: String) =
        eventually(10, read = { rows(sql, *args) }) { it == expected }

    /**
     * Builds a message whose channelId and subChannelId are both the given id; it is typed image
     * when an attachment is given and text otherwise.
     */
    private fun send(channelId: String, text: String, attachment: AmityMessageAttachment? = null): TestObserver<Void> {
        val message = EkoMessageEntity().apply {
            subChannelId = channelId
            this.channelId = channelId
            type = if (attachment == null) "text" else "image"
            data = JsonObject().apply { addProperty("text", text) }
        }
        // test() subscribes right away, so each call starts its send before returning. CoreClient
        // reports completion or failure through the emitter.
        return Completable.create { emitter ->
            if (attachment == null) CoreClient.createTextMessage(message, emitter)
            else CoreClient.createAttachmentMessage(message, emitter, attachment)
        }.test()
    }

    /**
     * Blocks until the user's unread state equals unread, or throws after ten seconds.
     */
    private fun awaitUnread(unread: UserUnread) {
        CoreClient.observeUserUnread().filter { it == unread }.timeout(10, TimeUnit.SECONDS).blockingFirst()
    }

    /**
     * The subscriber adds to calls on another thread, hence the lock; this is true once a 200
     * response to a URL containing path has been recorded.
     */
    private fun awaitCall(calls: List<AmityNetworkActivity>, path: String) =
        eventually(10, read = { synchronized(calls) { calls.any { path in it.url && it.statusCode == 200 } } }) { it }

    @Test
    fun messagesQueuedTogetherAreSentInOrderAndTheLastIsTheChannelsPreview() {
        login("chat-sender")
        // The sender opens the conversation through the SDK, so the channel is already known in
        // the session.
        val channelId = AmityConversationChannelCreator.Builder(setOf("chat-sender-friend"), "Chat")
            .build().create().blockingGet().getChannelId()

        // All three sends start before any is awaited, so the test shows that queued messages
        // still go out in order.
        val sends = listOf(send(channelId, "first"), send(channelId, "second"), send(channelId, "photo", AmityMessageAttachment("file-1")))
        sends.forEach { it.awaitDone(10, TimeUnit.SECONDS).assertComplete() }

        // The backend's messages for the channel are sorted by channelSegment, so their order is
        // the order of sending.
        val sent = backend.objects("message").values.filter { it["channelId"].asString == channelId }
            .sortedBy { it["channelSegment"].asInt }.map { it["data"].asJsonObject }
        assertEquals(listOf("first", "second", "photo"), sent.map { it["text"].asString })
        // The attachment's file id is sent in the third message's data.
        assertEquals("file-1", sent[2]["fileId"].asString)
        // Locally, the three messages hold segments 1 to 3, and each row is marked synced.
        assertEquals(
            listOf(listOf("1", "synced"), listOf("2", "synced"), listOf("3", "synced")),
            rows("SELECT channelSegment, syncState FROM message WHERE channelId = ? ORDER BY channelSegment", channelId)
        )
        // The preview is the last message: segment 3, of type image, by the sender.
        awaitRows(listOf(listOf("3", "image", "chat-sender")), "SELECT segment, dataType, creatorId FROM message_preview WHERE channelId = ?", channelId)
        // the sender has read what they sent
        awaitRows(
            listOf(listOf("3", "3")), "SELECT latestSegment, latestSyncSegment FROM channel_read_receipt WHERE channelId = ? " +
                "UNION SELECT latestSegment, latestSyncSegment FROM read_receipt WHERE subChannelId = ?", channelId, channelId
        )

        // The backend answers 404 for a channel that does not exist.
        val failed = send("no-such-channel", "lost")
        failed.awaitDone(10, TimeUnit.SECONDS).assertError { it is HttpException && it.code() == 404 }
        // The failed message keeps its local row, with syncState "failed".
        assertEquals(listOf(listOf("failed")), rows("SELECT syncState FROM message WHERE subChannelId = ?", "no-such-channel"))
    }

    @Test
    fun resolveOfSeveralIdsMakesOneBatchedCallAndStoresThem() {
        // Each raw string opens with a quote, so the fragment starts with the key "data".
        val (channelId, messageIds) = conversationWithMessages("chat-resolve-writer", "chat-resolver", """"data":{"text":"a"}""", """"data":{"text":"b"}""")
        login("chat-resolver")
        val calls = mutableListOf<AmityNetworkActivity>()
        // Every network activity is collected until the watcher is disposed below.
        val watching = CoreClient.observeNetworkActivities().subscribe { synchronized(calls) { calls.add(it) } }

        // One message id is resolved alone, then both ids, then the channel, all without waiting
        // in between.
        CoreClient.resolve(messageIds[0], ReferenceType.MESSAGE)
        CoreClient.resolve(messageIds, ReferenceType.MESSAGE)
        CoreClient.resolve(channelId, ReferenceType.CHANNEL)

        // Both messages are stored, in segment order.
        awaitRows(listOf(listOf(messageIds[0]), listOf(messageIds[1])), "SELECT messageId FROM message WHERE channelId = ? ORDER BY channelSegment", channelId)
        // The channel is stored with its type, conversation.
        awaitRows(listOf(listOf("conversation")), "SELECT channelType FROM channel WHERE channelId = ?", channelId)
        watching.dispose()
        // Only calls that list messages are counted; the channel resolve is left out.
        val messageCalls = synchronized(calls) { calls.filter { "messages/list" in it.url } }
        assertEquals(1, messageCalls.size)
        // The three requests merge into one call, and messageIds appears twice in its URL: once
        // per distinct id, so messageIds[0] is not asked for a second time.
        assertEquals(2, Regex("messageIds").findAll(messageCalls[0].url).count())
    }

    @Test
    fun markReadLowersTheUnreadCountThroughTheChannelEngineThenTheSubChannelEngine() {
        // There are three messages, and only the first mentions chat-reader.
        val (channelId, messageIds) = conversationWithMessages(
            "chat-writer", "chat-reader",
            """"data":{"text":"hi @reader"},"mentionees":[{"type":"user","userIds":["chat-reader"]}]""",
            """"data":{"text":"two"}""", """"data":{"text":"three"}"""
        )
        login("chat-reader")
        // Three messages are unread, and the mention in the first sets isMentioned.
        awaitUnread(UserUnread(unreadCount = 3, isMentioned = true))
        // This waits for consistent mode before any read marker is sent.
        eventually(10, read = { CoreClient.isConsistentMode() }) { it }
        // the channel engine finds the channel of a sub-channel through its stored messages
        CoreClient.resolve(messageIds, ReferenceType.MESSAGE)
        // The stored messages tie the sub-channel to its channel; here both have the same id.
        awaitRows(listOf(listOf(channelId)), "SELECT DISTINCT channelId FROM message WHERE subChannelId = ?", channelId)
        val calls = mutableListOf<AmityNetworkActivity>()
        val watching = CoreClient.observeNetworkActivities().subscribe { synchronized(calls) { calls.add(it) } }

        // Unread count is off, so the first mark goes through the channel engine and its channel
        // markers call.
        assertFalse(CoreClient.isUnreadCountEnable())
        CoreClient.markRead(channelId, 2)
        // Marking up to segment 2 leaves one of three unread; the mention sat in segment 1, so
        // isMentioned turns false.
        awaitUnread(UserUnread(unreadCount = 1, isMentioned = false))
        awaitCall(calls, "markers/channels/read")

        // From here, marks go through the sub-channel engine and its sub-channel markers call.
        CoreClient.enableUnreadCount()
        // Segment 1 is marked, then segment 3.
        CoreClient.markRead(channelId, 1)
        CoreClient.markRead(channelId, 3)
        // With segment 3 marked, nothing is left unread.
        awaitUnread(UserUnread(unreadCount = 0, isMentioned = false))
        awaitCall(calls, "markers/sub-channels/read")
        // the earlier segment marked after a later one does not move the read position back
        awaitRows(listOf(listOf("3", "3")), "SELECT latestSegment, latestSyncSegment FROM read_receipt WHERE subChannelId = ?", channelId)

        // a receipt the server refuses (not a member) does not hold back the next one
        synchronized(calls) { calls.clear() }
        // The reader is not a member of this conversation, so the server refuses its receipt.
        CoreClient.markRead(conversationWithMessages("chat-writer", "chat-stranger").first, 1)
        // This receipt, in a conversation the reader belongs to, must still reach the server after
        // the refusal.
        CoreClient.markRead(conversationWithMessages("chat-writer", "chat-reader").first, 1)
        awaitCall(calls, "markers/sub-channels/read")
        watching.dispose()
    }
}
