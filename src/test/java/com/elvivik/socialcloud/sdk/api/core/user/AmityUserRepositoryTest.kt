/*
 * Exercises the user repository against the backend that BackendTest provides. Other users are set
 * up through OtherClient, sometimes with raw HTTP calls for blocks and view activities. The test
 * then logs in as its own user and reads results through the repository. List queries are wrapped
 * in PagedList and closed by use. Single users are read as the first value of their live object.
 * Each test's user ids carry their own prefix.
 */
package com.elvivik.socialcloud.sdk.api.core.user

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/**
 * Users as an app reaches them through AmityCoreClient.newUserRepository(), against the stand-in backend.
 */
class AmityUserRepositoryTest : BackendTest() {

    /**
     * A getter, so each use calls newUserRepository() afresh when the line runs, after login,
     * rather than once when the test object is built.
     */
    private val repository get() = AmityCoreClient.newUserRepository()

    private fun List<AmityUser>.ids() = map { it.getUserId() }

    /**
     * Blocks for the first value the user's live object emits; if the live object fails instead,
     * blockingFirst throws that error here.
     */
    private fun user(userId: String): AmityUser = repository.getUser(userId).blockingFirst()

    @Test
    fun usersAreQueriedSearchedAndGotLiveOrByIds() {
        // Three other users, two of whose display names contain Zed; the search below for
        // lowercase zed must match exactly those two.
        OtherClient(backend, "query-ann", "Zed Ann")
        OtherClient(backend, "query-bob", "Zed Bob")
        OtherClient(backend, "query-cy", "Cy")
        login("query-me")

        // containsAll rather than equality, so the check still holds if other users are listed as
        // well.
        PagedList(repository.getUsers().build().query()).use {
            assertTrue(it.items().ids().containsAll(listOf("query-ann", "query-bob", "query-cy", "query-me")))
        }
        PagedList(repository.searchUsers("zed").build().query()).use {
            assertEquals(setOf("query-ann", "query-bob"), it.items().ids().toSet())
        }
        assertEquals("query-cy", user("query-cy").getUserId())
        // An id with no user behind it, query-nobody, is left out rather than failing the call:
        // three ids in, two users out.
        assertEquals(
            setOf("query-ann", "query-cy"),
            repository.getUserByIds(setOf("query-ann", "query-cy", "query-nobody")).blockingFirst().ids().toSet()
        )
    }

    @Test
    fun anUnknownUserEndsTheLiveObjectWithNotFound() {
        login("query-asker")
        // awaitDone waits up to 10 seconds for the live object to end, and it must end with an
        // HttpException whose status is 404, not just emit nothing.
        repository.getUser("query-unknown").test().awaitDone(10, TimeUnit.SECONDS)
            .assertError { it is HttpException && it.code() == 404 }
    }

    @Test
    fun aUserFlaggedTwiceIsFlaggedOnceUntilUnflagged() {
        OtherClient(backend, "flag-flagged")
        login("flag-flagger")

        // The same user flags twice, yet the count stays 1, and one unflag brings it back to 0.
        repository.flagUser("flag-flagged").blockingAwait()
        repository.flagUser("flag-flagged").blockingAwait()
        assertEquals(1, user("flag-flagged").getFlagCount())

        repository.unflagUser("flag-flagged").blockingAwait()
        assertEquals(0, user("flag-flagged").getFlagCount())
    }

    @Test
    fun blockedAllBlockedAndBlockingListsFollowBlocksAndUnblocks() {
        login("block-me")
        listOf("block-a", "block-b").forEach { OtherClient(backend, it) }
        // block-blocker blocks block-me, so block-blocker is the only entry in block-me's blocking
        // list and appears in none of its blocked lists.
        OtherClient(backend, "block-blocker").call("POST", "api/v3/me/blocked-users/block-me")
        // a block made on another device, which the SDK learns of from the server
        OtherClient(backend, "block-me").call("POST", "api/v3/me/blocked-users/block-b")
        // The object through which the logged-in user blocks and unblocks others.
        val relationship = repository.relationship()

        relationship.blockUser("block-a").blockingAwait()
        // Both the full blocked list and the paged one must hold block-a, blocked here, and
        // block-b, blocked through the server.
        assertEquals(setOf("block-a", "block-b"), repository.getAllBlockedUsers().blockingGet().ids().toSet())
        PagedList(repository.getBlockedUsers()).use { assertEquals(setOf("block-a", "block-b"), it.items().ids().toSet()) }
        PagedList(repository.getBlockingUsers()).use { assertEquals(listOf("block-blocker"), it.items().ids()) }

        relationship.unblockUser("block-a").blockingAwait()
        // After the unblock, only the block made elsewhere is left.
        assertEquals(listOf("block-b"), repository.getAllBlockedUsers().blockingGet().ids())
    }

    @Test
    fun theBlockedListPages() {
        val me = OtherClient(backend, "block-pager")
        // Twenty-one ids fill one page of 20 plus a second page of 1.
        val blocked = (1..21).map { "block-paged-$it" }
        blocked.forEach {
            OtherClient(backend, it)
            // Each block is posted as block-pager through the HTTP API before the test logs in as
            // that same user.
            me.call("POST", "api/v3/me/blocked-users/$it")
        }
        login("block-pager")

        // the server gives 20 a page: the list fetches the next page by its token, and a list shown
        // again reads every page fetched
        PagedList(repository.getBlockedUsers()).use { it.items() }
        PagedList(repository.getBlockedUsers()).use { assertEquals(blocked.toSet(), it.items().ids().toSet()) }
    }

    @Test
    fun theUsersWhoViewedAPostAreReached() {
        listOf("reached-a", "reached-b").forEach {
            // Each of two users posts a bulk of one view activity for reached-post to the
            // analytics endpoint.
            OtherClient(backend, it).call("POST", "api/v1/analytics/activities", JsonObject().apply {
                add("bulks", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("contentId", "reached-post")
                        addProperty("contentType", "post")
                        addProperty("activityType", "view")
                    })
                })
            })
        }
        login("reached-me")

        PagedList(repository.getReachedUsers(AmityViewedType.POST, "reached-post")).use {
            // An ordered comparison: reached-a, which posted its view first, must come first.
            assertEquals(listOf("reached-a", "reached-b"), it.items().ids())
        }
    }
}
