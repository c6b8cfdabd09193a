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

    private val repository get() = AmityCoreClient.newUserRepository()

    private fun List<AmityUser>.ids() = map { it.getUserId() }

    private fun user(userId: String): AmityUser = repository.getUser(userId).blockingFirst()

    @Test
    fun usersAreQueriedSearchedAndGotLiveOrByIds() {
        OtherClient(backend, "u10-ann", "Zed Ann")
        OtherClient(backend, "u10-bob", "Zed Bob")
        OtherClient(backend, "u10-cy", "Cy")
        login("u10-me")

        PagedList(repository.getUsers().build().query()).use {
            assertTrue(it.items().ids().containsAll(listOf("u10-ann", "u10-bob", "u10-cy", "u10-me")))
        }
        PagedList(repository.searchUsers("zed").build().query()).use {
            assertEquals(setOf("u10-ann", "u10-bob"), it.items().ids().toSet())
        }
        assertEquals("u10-cy", user("u10-cy").getUserId())
        assertEquals(
            setOf("u10-ann", "u10-cy"),
            repository.getUserByIds(setOf("u10-ann", "u10-cy", "u10-nobody")).blockingFirst().ids().toSet()
        )
    }

    @Test
    fun anUnknownUserEndsTheLiveObjectWithNotFound() {
        login("u10-asker")
        repository.getUser("u10-unknown").test().awaitDone(10, TimeUnit.SECONDS)
            .assertError { it is HttpException && it.code() == 404 }
    }

    @Test
    fun aUserFlaggedTwiceIsFlaggedOnceUntilUnflagged() {
        OtherClient(backend, "u11-flagged")
        login("u11-flagger")

        repository.flagUser("u11-flagged").blockingAwait()
        repository.flagUser("u11-flagged").blockingAwait()
        assertEquals(1, user("u11-flagged").getFlagCount())

        repository.unflagUser("u11-flagged").blockingAwait()
        assertEquals(0, user("u11-flagged").getFlagCount())
    }

    @Test
    fun blockedAllBlockedAndBlockingListsFollowBlocksAndUnblocks() {
        login("u13-me")
        listOf("u13-a", "u13-b").forEach { OtherClient(backend, it) }
        OtherClient(backend, "u13-blocker").call("POST", "api/v3/me/blocked-users/u13-me")
        // a block made on another device, which the SDK learns of from the server
        OtherClient(backend, "u13-me").call("POST", "api/v3/me/blocked-users/u13-b")
        val relationship = repository.relationship()

        relationship.blockUser("u13-a").blockingAwait()
        assertEquals(setOf("u13-a", "u13-b"), repository.getAllBlockedUsers().blockingGet().ids().toSet())
        PagedList(repository.getBlockedUsers()).use { assertEquals(setOf("u13-a", "u13-b"), it.items().ids().toSet()) }
        PagedList(repository.getBlockingUsers()).use { assertEquals(listOf("u13-blocker"), it.items().ids()) }

        relationship.unblockUser("u13-a").blockingAwait()
        assertEquals(listOf("u13-b"), repository.getAllBlockedUsers().blockingGet().ids())
    }

    @Test
    fun theBlockedListPages() {
        val me = OtherClient(backend, "u13-pager")
        val blocked = (1..21).map { "u13-paged-$it" }
        blocked.forEach {
            OtherClient(backend, it)
            me.call("POST", "api/v3/me/blocked-users/$it")
        }
        login("u13-pager")

        // the server gives 20 a page: the list fetches the next page by its token, and a list shown
        // again reads every page fetched
        PagedList(repository.getBlockedUsers()).use { it.items() }
        PagedList(repository.getBlockedUsers()).use { assertEquals(blocked.toSet(), it.items().ids().toSet()) }
    }

    @Test
    fun theUsersWhoViewedAPostAreReached() {
        listOf("u14-a", "u14-b").forEach {
            OtherClient(backend, it).call("POST", "api/v1/analytics/activities", JsonObject().apply {
                add("bulks", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("contentId", "u14-post")
                        addProperty("contentType", "post")
                        addProperty("activityType", "view")
                    })
                })
            })
        }
        login("u14-me")

        PagedList(repository.getReachedUsers(AmityViewedType.POST, "u14-post")).use {
            assertEquals(listOf("u14-a", "u14-b"), it.items().ids())
        }
    }
}
