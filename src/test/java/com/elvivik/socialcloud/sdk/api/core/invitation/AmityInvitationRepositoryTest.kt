package com.elvivik.socialcloud.sdk.api.core.invitation

import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationStatus
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.elvivik.socialcloud.sdk.testing.errorCode
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityInvitationRepositoryTest : BackendTest() {

    private fun community(communityId: String): AmityCommunity {
        backend.objects("community")[communityId] = JsonObject().apply {
            addProperty("communityId", communityId)
            addProperty("path", "community/$communityId")
            addProperty("membersCount", 1)
        }
        return AmityCommunity(communityId, "community/$communityId")
    }

    private fun switchTo(userId: String) {
        logOut()
        login(userId)
    }

    @Test
    fun invitedUserListsInvitationsAndAcceptingOneMakesThemAMember() {
        login("inv-owner")
        community("inv-c1").createInvitations(listOf("inv-bob")).blockingAwait(10, TimeUnit.SECONDS)
        community("inv-c2").createInvitations(listOf("inv-bob", "inv-dan")).blockingAwait(10, TimeUnit.SECONDS)

        switchTo("inv-bob")
        val invitations = PagedList(AmityInvitationRepository().getMyCommunityInvitations())
        val pending = invitations.items()
        assertEquals(listOf("inv-c2", "inv-c1"), pending.map { it.getTargetId() })
        assertTrue(pending.all { it.getStatus() == AmityInvitationStatus.PENDING && it.getInviterUserId() == "inv-owner" })

        pending.last().accept().blockingAwait(10, TimeUnit.SECONDS)
        assertEquals(AmityInvitationStatus.APPROVED, invitations.items().single { it.getTargetId() == "inv-c1" }.getStatus())
        assertNotNull(backend.objects("membership")["inv-c1:inv-bob"])
        assertEquals(2, backend.objects("community").getValue("inv-c1")["membersCount"].asInt)
        invitations.close()
    }

    @Test
    fun anAnsweredInvitationCanBeNeitherCancelledNorAnsweredAgain() {
        login("inv-ann")
        val community = community("inv-c3")
        community.createInvitations(listOf("inv-cyd")).blockingAwait(10, TimeUnit.SECONDS)
        val sent = AmityInvitationRepository().getInvitations("inv-c3", "community").blockingFirst().single()
        assertEquals("inv-cyd", sent.getInvitedUserId())

        switchTo("inv-cyd")
        val received = community.getInvitation().blockingGet().single()
        received.accept().blockingAwait(10, TimeUnit.SECONDS)
        assertEquals(400000, received.reject().errorCode())

        switchTo("inv-ann")
        assertEquals(400000, sent.cancel().errorCode())
    }
}
