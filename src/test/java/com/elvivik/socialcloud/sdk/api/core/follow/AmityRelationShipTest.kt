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

    private val relationship get() = AmityCoreClient.newUserRepository().relationship()

    /** Each relation of the list as "source>target:status". */
    private fun Flowable<PagingData<AmityFollowRelationship>>.relations(): Set<String> =
        PagedList(this).use { list -> list.items().map { "${it.sourceUserId}>${it.targetUserId}:${it.status.apiKey}" }.toSet() }

    private fun info(userId: String? = null): AmityFollowInfo =
        (userId?.let { relationship.getFollowInfo(it) } ?: relationship.getMyFollowInfo()).blockingFirst()

    /** A follow list read again drops a relation that the server no longer has. */
    @Test
    fun followingsFollowersAndFollowInfoFollowFollowsAndUnfollows() {
        login("u12-me")
        listOf("u12-a", "u12-b").forEach { OtherClient(backend, it) }
        val fan = OtherClient(backend, "u12-fan").apply { listOf("u12-me", "u12-a").forEach { call("POST", "api/v3/me/followings/$it") } }

        assertEquals(AmityFollowStatus.ACCEPTED, relationship.follow("u12-a").blockingGet())
        assertEquals(AmityFollowStatus.ACCEPTED, relationship.follow("u12-b").blockingGet())
        assertEquals(setOf("u12-me>u12-a:accepted", "u12-me>u12-b:accepted"), relationship.getMyFollowings().relations())
        assertEquals(setOf("u12-fan>u12-me:accepted"), relationship.getMyFollowers().relations())
        assertEquals(setOf("u12-me>u12-a:accepted", "u12-fan>u12-a:accepted"), relationship.getFollowers("u12-a").relations())
        assertEquals(AmityFollowInfo(1, 2, 0, null), info())

        relationship.unfollow("u12-b").blockingAwait()
        assertEquals(AmityFollowInfo(0, 0, 0, AmityFollowStatus.NONE), info("u12-b"))
        assertEquals(setOf("u12-me>u12-a:accepted"), relationship.getFollowings("u12-me").relations())

        fan.call("DELETE", "api/v3/me/followings/u12-a")
        assertEquals(setOf("u12-me>u12-a:accepted"), relationship.getFollowers("u12-a").relations())
    }

    @Test
    fun followingAUserWhoApprovesFollowsIsPendingUntilAccepted() {
        backend.requireFollowApproval("u12-private")
        listOf("u12-fan-1", "u12-fan-2").forEach { OtherClient(backend, it).call("POST", "api/v3/me/followings/u12-private") }
        backend.requireFollowApproval("u12-other-private")
        login("u12-private")

        assertEquals(AmityFollowStatus.PENDING, relationship.follow("u12-other-private").blockingGet())
        assertEquals(AmityFollowStatus.PENDING, info("u12-other-private").status)
        assertEquals(
            setOf("u12-fan-1>u12-private:pending", "u12-fan-2>u12-private:pending"),
            relationship.getMyFollowers(AmityFollowStatusFilter.PENDING).relations()
        )
        assertEquals(AmityFollowInfo(0, 0, 2, null), info())

        relationship.accept("u12-fan-1").blockingAwait()
        relationship.decline("u12-fan-2").blockingAwait()
        assertEquals(setOf("u12-fan-1>u12-private:accepted"), relationship.getMyFollowers().relations())
        assertEquals(AmityFollowInfo(1, 0, 0, null), info())
    }

    @Test
    fun blockingRemovesTheReverseFollowAndBarsFollowing() {
        login("u12-blocker")
        OtherClient(backend, "u12-follower").call("POST", "api/v3/me/followings/u12-blocker")
        assertEquals(setOf("u12-follower>u12-blocker:accepted"), relationship.getMyFollowers().relations())

        relationship.blockUser("u12-follower").blockingAwait()
        assertEquals(emptySet<String>(), relationship.getMyFollowers().relations())
        assertEquals(0, info().followerCount)
        relationship.follow("u12-follower").test().await().assertError { it is HttpException && it.code() == 403 }
    }
}
