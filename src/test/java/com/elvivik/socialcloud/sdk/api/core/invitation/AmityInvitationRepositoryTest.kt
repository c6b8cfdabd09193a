/*
 * Tests community invitations from both sides: an owner creates communities and invites users, and
 * switchTo logs out and back in as the invitee. The invitee lists the invitations through a
 * PagedList that stays open while one is accepted, so the list's update can be checked. Membership
 * is then confirmed through the community's members. A second test shows that once an invitation
 * is answered, both the invitee's second answer and the inviter's cancel fail with
 * INVALID_PARAMETER.
 */
package com.elvivik.socialcloud.sdk.api.core.invitation

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationStatus
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.elvivik.socialcloud.sdk.testing.errorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityInvitationRepositoryTest : BackendTest() {

    private val communities = AmitySocialClient.newCommunityRepository()

    private fun community(name: String) = communities.createCommunity(name).build().create().blockingGet()

    private fun switchTo(userId: String) {
        logOut()
        login(userId)
    }

    @Test
    fun invitedUserListsInvitationsAndAcceptingOneMakesThemAMember() {
        login("inv-owner")
        val first = community("Knitters")
        val second = community("Bakers")
        first.createInvitations(listOf("inv-bob")).blockingAwait(10, TimeUnit.SECONDS)
        second.createInvitations(listOf("inv-bob", "inv-dan")).blockingAwait(10, TimeUnit.SECONDS)

        switchTo("inv-bob")
        // Reads inv-owner's user before the invitations are listed; the check below expects
        // getInviterUser to give inv-owner.
        AmityCoreClient.newUserRepository().getUser("inv-owner").blockingFirst()
        val invitations = PagedList(AmityInvitationRepository().getMyCommunityInvitations())
        val pending = invitations.items()
        // Bakers was invited after Knitters and is listed first, so the invitations come newest
        // first.
        assertEquals(listOf(second.getCommunityId(), first.getCommunityId()), pending.map { it.getTargetId() })
        assertTrue(pending.all { it.getStatus() == AmityInvitationStatus.PENDING && it.getInviterUserId() == "inv-owner" })
        assertEquals("inv-owner" to "inv-bob", pending.first().run { getInviterUser()?.getUserId() to getInvitedUser()?.getUserId() })
        assertEquals("Bakers", (pending.first().getTarget() as AmityInvitation.Target.Community).community.getDisplayName())

        // pending.last() is the Knitters invitation. Accepting it must update the list that is
        // still open, before the list is closed.
        pending.last().accept().blockingAwait(10, TimeUnit.SECONDS)
        assertEquals(AmityInvitationStatus.APPROVED, invitations.items().single { it.getTargetId() == first.getCommunityId() }.getStatus())
        invitations.close()
        val members = PagedList(communities.getMembers(first.getCommunityId()).build().query()).use { list -> list.items().map { it.getUserId() } }
        assertTrue("inv-bob" in members)
    }

    @Test
    fun anAnsweredInvitationCanBeNeitherCancelledNorAnsweredAgain() {
        login("inv-ann")
        val community = community("Cyclists")
        community.createInvitations(listOf("inv-cyd")).blockingAwait(10, TimeUnit.SECONDS)
        // The owner lists the community's sent invitations; single() also asserts that there is
        // exactly one.
        val sent = AmityInvitationRepository().getInvitations(community.getCommunityId(), "community").blockingFirst().single()
        assertEquals("inv-cyd", sent.getInvitedUserId())

        switchTo("inv-cyd")
        val received = community.getInvitation().blockingGet().single()
        received.accept().blockingAwait(10, TimeUnit.SECONDS)
        // errorCode gives the error code of the failed call. Rejecting an invitation that was
        // already accepted fails with INVALID_PARAMETER.
        assertEquals(AmityError.INVALID_PARAMETER.code, received.reject().errorCode())

        switchTo("inv-ann")
        // The inviter cannot cancel once the invitee has answered.
        assertEquals(AmityError.INVALID_PARAMETER.code, sent.cancel().errorCode())
    }
}
