package com.elvivik.socialcloud.sdk.api.core.reaction

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.domain.reaction.MyReactionsGetUseCase
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityLiveReactionReferenceType
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType.COMMENT
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType.POST
import com.elvivik.socialcloud.sdk.social.data.comment.CommentLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.post.PostLocalDataStore
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.elvivik.socialcloud.sdk.testing.errorCode
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityReactionRepositoryTest : BackendTest() {

    /** A post (or comment) the server and the SDK's cache both hold, with no reactions yet. */
    private fun reactable(kind: String, id: String) {
        backend.objects(kind)[id] = JsonObject().apply {
            addProperty("${kind}Id", id)
            addProperty("path", "$kind/$id")
        }
        if (kind == "post") {
            PostLocalDataStore().savePosts(listOf(PostEntity().apply { postId = id })).blockingAwait()
        } else {
            CommentLocalDataStore().saveComments(listOf(CommentEntity().apply { commentId = id })).blockingAwait()
        }
    }

    private fun cachedPost(postId: String) = PostLocalDataStore().getPost(postId)!!

    @Test
    fun usersReactToAPostAndTheListShowsWhoReacted() {
        login("rx-ann")
        reactable("post", "rx-p1")
        val reactions = AmityCoreClient.newReactionRepository()

        reactions.addReaction(POST, "rx-p1", "like").blockingAwait(10, TimeUnit.SECONDS)
        assertEquals(1, cachedPost("rx-p1").reactions.getCount("like"))
        assertEquals(listOf("like"), MyReactionsGetUseCase().execute(POST, "rx-p1"))

        logOut()
        login("rx-ben")
        reactions.addReaction(POST, "rx-p1", "love").blockingAwait(10, TimeUnit.SECONDS)
        val reacted = PagedList(reactions.getReactions(POST, "rx-p1"))
        assertEquals(listOf("rx-ben" to "love", "rx-ann" to "like"), reacted.items().map { it.getCreatorId() to it.getReactionName() })
        assertEquals("rx-ann", reacted.items().last().getCreator()?.getUserId())
        reacted.close()
    }

    @Test
    fun aReactionCountsOnceAndRemovingOneNotMadeFails() {
        login("rx-cat")
        reactable("post", "rx-p2")
        reactable("comment", "rx-c1")
        val reactions = AmityCoreClient.newReactionRepository()

        repeat(2) { reactions.addReaction(POST, "rx-p2", "like").blockingAwait(10, TimeUnit.SECONDS) }
        assertEquals(1, backend.objects("post").getValue("rx-p2")["reactionsCount"].asInt)
        assertEquals(1, cachedPost("rx-p2").reactionCount)

        assertEquals(404000, reactions.removeReaction(POST, "rx-p2", "love").errorCode())
        assertEquals(1, cachedPost("rx-p2").reactionCount)

        reactions.removeReaction(POST, "rx-p2", "like").blockingAwait(10, TimeUnit.SECONDS)
        assertEquals(0, cachedPost("rx-p2").reactionCount)
        assertNull(cachedPost("rx-p2").reactions["like"])
        assertEquals(emptyList<String>(), MyReactionsGetUseCase().execute(POST, "rx-p2"))

        reactions.addReaction(COMMENT, "rx-c1", "wow").blockingAwait(10, TimeUnit.SECONDS)
        assertEquals(1, UserDatabase.get().commentDao().getReactions("rx-c1")?.getCount("wow"))
    }

    @Test
    fun liveReactionsSentInOneBurstGoOutInOneBatch() {
        login("rx-dee")
        val live = AmityLiveReactionRepository()
        repeat(3) { live.createReaction("rx-stream", "rx-p3", AmityLiveReactionReferenceType.POST, "heart") }

        repeat(50) { if (backend.reactions.liveBatches.isEmpty()) Thread.sleep(100) }
        Thread.sleep(1500)
        val batch = backend.reactions.liveBatches.single()
        assertEquals("rx-stream", batch["liveStreamId"].asString)
        assertEquals(List(3) { "heart" }, batch.getAsJsonArray("reactions").map { it.asJsonObject["reaction"].asString })
    }
}
