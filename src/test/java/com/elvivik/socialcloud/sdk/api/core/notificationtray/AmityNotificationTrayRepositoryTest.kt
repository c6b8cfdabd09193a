/*
 * Builds a notification tray for tray-ann from other users' actions, then reads it as tray-ann.
 * The post is stored straight into the backend as tray-ann's, so reactions to it are aimed at her.
 * actAs logs in, runs its block and logs out, so each action is made by that user. Both reactions
 * land in one tray item with two actors, and the invitation from tray-bob is a second item.
 */
package com.elvivik.socialcloud.sdk.api.core.notificationtray

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType.POST
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityNotificationTrayRepositoryTest : BackendTest() {

    private fun actAs(userId: String, act: () -> Unit) {
        login(userId)
        act()
        logOut()
    }

    @Test
    fun theTrayGathersWhatOthersDidAndAnItemMarkedSeenIsSeen() {
        backend.objects("post")["tray-p1"] = JsonObject().apply {
            addProperty("postId", "tray-p1")
            addProperty("postedUserId", "tray-ann")
        }
        actAs("tray-bob") {
            AmityCoreClient.newReactionRepository().addReaction(POST, "tray-p1", "like").blockingAwait(10, TimeUnit.SECONDS)
            AmitySocialClient.newCommunityRepository().createCommunity("Readers").build().create().blockingGet()
                .createInvitations(listOf("tray-ann")).blockingAwait(10, TimeUnit.SECONDS)
        }
        actAs("tray-cat") {
            AmityCoreClient.newReactionRepository().addReaction(POST, "tray-p1", "love").blockingAwait(10, TimeUnit.SECONDS)
        }
        login("tray-ann")
        val tray = AmityCoreClient.notificationTray()

        val items = PagedList(tray.getNotificationTrayItems())
        val shown = items.items()
        // The reaction item comes ahead of the invitation even though tray-bob invited after
        // liking, since tray-cat's reaction came last.
        assertEquals(listOf("post" to "reaction", "community" to "invitation"), shown.map { it.targetType to it.actionType })
        val reaction = shown.first()
        assertEquals(2, reaction.actorsCount)
        // The actors are listed newest first: tray-cat reacted after tray-bob.
        assertEquals(listOf("tray-cat", "tray-bob"), reaction.getUsers()?.map { it.getUserId() })
        assertFalse(reaction.isSeen!!)

        reaction.markSeen().blockingAwait(10, TimeUnit.SECONDS)
        // markSeen must update the item in the list that is still open, without opening it again.
        assertTrue(items.items().first().isSeen!!)
        val seen = tray.getNotificationTraySeen().blockingFirst()
        assertNotNull(seen.lastTraySeenAt)
        assertTrue(seen.isSeen)
        items.close()
    }
}
