/*
 * Drives follow, unfollow, accept, decline and block through the relationship repository, while
 * other users act by calling the backend's REST routes through OtherClient. relations() flattens
 * each follow list to "source>target:status" strings and compares them as a set, so the order of
 * the list does not matter. info() reads follow info for the signed-in user, or for another user
 * when given an id. Across these tests, the first number in AmityFollowInfo tracks followers, the
 * second followings and the third pending requests. The status is null only in the signed-in
 * user's own info.
 */
package com.elvivik.socialcloud.sdk.api.core.follow

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowInfo
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.elvivik.socialcloud.standin.requireFollowApproval
import androidx.paging.PagingData
import io.reactivex.rxjava3.core.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

/**
 * Follows and blocks as an app reaches them through AmityCoreClient.newUserRepository().relationship().
 */
class AmityRelationShipTest : BackendTest() {

    /**
     * A new repository is taken on every access, so each use after a login works for the current
     * user.
     */
    private val relationship get() = AmityCoreClient.newUserRepository().relationship()

    /** Each relation of the list as "source>target:status". */
    private fun Flowable<PagingData<AmityFollowRelationship>>.relations(): Set<String> =
        PagedList(this).use { list -> list.items().map { "${it.sourceUserId}>${it.targetUserId}:${it.status.apiKey}" }.toSet() }

    /**
     * Picks getFollowInfo for another user or getMyFollowInfo when userId is null, and returns the
     * first value emitted.
     */
    private fun info(userId: String? = null): AmityFollowInfo =
        (userId?.let { relationship.getFollowInfo(it) } ?: relationship.getMyFollowInfo()).blockingFirst()

    /** A follow list read again drops a relation that the server no longer has. */
    @Test
    fun followingsFollowersAndFollowInfoFollowFollowsAndUnfollows() {
        login("follow-me")
        listOf("follow-a", "follow-b").forEach { OtherClient(backend, it) }
        // The fan follows follow-me and follow-a before follow-me acts, so follow-a ends up with
        // two followers and follow-me with one.
        val fan = OtherClient(backend, "follow-fan").apply { listOf("follow-me", "follow-a").forEach { call("POST", "api/v3/me/followings/$it") } }

        assertEquals(AmityFollowStatus.ACCEPTED, relationship.follow("follow-a").blockingGet())
        assertEquals(AmityFollowStatus.ACCEPTED, relationship.follow("follow-b").blockingGet())
        assertEquals(setOf("follow-me>follow-a:accepted", "follow-me>follow-b:accepted"), relationship.getMyFollowings().relations())
        assertEquals(setOf("follow-fan>follow-me:accepted"), relationship.getMyFollowers().relations())
        assertEquals(setOf("follow-me>follow-a:accepted", "follow-fan>follow-a:accepted"), relationship.getFollowers("follow-a").relations())
        // One follower (the fan), two followings (a and b) and no pending requests.
        assertEquals(AmityFollowInfo(1, 2, 0, null), info())

        relationship.unfollow("follow-b").blockingAwait()
        // After the unfollow, follow-b has no followers, followings or pending requests, and its
        // status toward follow-me is NONE.
        assertEquals(AmityFollowInfo(0, 0, 0, AmityFollowStatus.NONE), info("follow-b"))
        assertEquals(setOf("follow-me>follow-a:accepted"), relationship.getFollowings("follow-me").relations())

        // The fan unfollows over REST, so the SDK gets no local change; only reading the list
        // again can drop the fan's relation.
        fan.call("DELETE", "api/v3/me/followings/follow-a")
        assertEquals(setOf("follow-me>follow-a:accepted"), relationship.getFollowers("follow-a").relations())
    }

    @Test
    fun followingAUserWhoApprovesFollowsIsPendingUntilAccepted() {
        // follow-private must require approval before the fans follow, or their follows would be
        // accepted at once.
        backend.requireFollowApproval("follow-private")
        listOf("follow-fan-1", "follow-fan-2").forEach { OtherClient(backend, it).call("POST", "api/v3/me/followings/follow-private") }
        backend.requireFollowApproval("follow-other-private")
        login("follow-private")

        assertEquals(AmityFollowStatus.PENDING, relationship.follow("follow-other-private").blockingGet())
        assertEquals(AmityFollowStatus.PENDING, info("follow-other-private").status)
        assertEquals(
            setOf("follow-fan-1>follow-private:pending", "follow-fan-2>follow-private:pending"),
            relationship.getMyFollowers(AmityFollowStatusFilter.PENDING).relations()
        )
        assertEquals(AmityFollowInfo(0, 0, 2, null), info())

        relationship.accept("follow-fan-1").blockingAwait()
        relationship.decline("follow-fan-2").blockingAwait()
        assertEquals(setOf("follow-fan-1>follow-private:accepted"), relationship.getMyFollowers().relations())
        // Accepting one fan and declining the other leaves one follower and nothing pending.
        assertEquals(AmityFollowInfo(1, 0, 0, null), info())
    }

    @Test
    fun blockingRemovesTheReverseFollowAndBarsFollowing() {
        login("follow-blocker")
        OtherClient(backend, "follow-follower").call("POST", "api/v3/me/followings/follow-blocker")
        assertEquals(setOf("follow-follower>follow-blocker:accepted"), relationship.getMyFollowers().relations())

        // Blocking removes the blocked user's follow of follow-blocker from both the list and the
        // count, and the server then refuses follow-blocker's own follow with HTTP 403.
        relationship.blockUser("follow-follower").blockingAwait()
        assertEquals(emptySet<String>(), relationship.getMyFollowers().relations())
        assertEquals(0, info().followerCount)
        relationship.follow("follow-follower").test().await().assertError { it is HttpException && it.code() == 403 }
    }
}
