/*
 * Tests the community repository against the backend: creation, partial updates, listing and
 * search, members, joining, categories and failing calls. The create helper builds a community
 * with optional member ids and extra builder settings and blocks for the result, so every
 * community here is made by the logged-in user. Live queries are read through PagedList. Two tests
 * keep a list open while another client or the repository changes the data, then read the list
 * again to see the change. Categories are added directly on the backend, and the moderator role
 * name comes from CommunityRoutes.
 */
package com.elvivik.socialcloud.sdk.api.social.community

import com.elvivik.socialcloud.sdk.api.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.community.create.AmityCommunityCreator
import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.events.AmityCommunityEvents
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityPostSettings
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.elvivik.socialcloud.sdk.testing.eventually
import com.elvivik.socialcloud.standin.CommunityRoutes
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class AmityCommunityRepositoryTest : BackendTest() {

    private val repository = AmitySocialClient.newCommunityRepository()

    /**
     * userIds is set before the build block runs, so a userIds call inside build replaces the
     * vararg ids; the creator joins besides them.
     */
    private fun create(displayName: String, vararg userIds: String, build: AmityCommunityCreator.Builder.() -> Unit = {}) =
        repository.createCommunity(displayName).apply { userIds(userIds.toList()) }.apply(build).build().create()
            .blockingGet()

    private fun names(communities: List<AmityCommunity>) = communities.map { it.getDisplayName() }

    /**
     * Opens the members query, reads every member's user id and closes the list, all in one call.
     */
    private fun members(query: Flowable<PagingData<AmityCommunityMember>>) =
        PagedList(query).use { list -> list.items().map { it.getUserId() } }

    @Test
    fun `creates a community with what the creator is given`() {
        login("create-alice")
        val categoryId = backend.communities.addCategory("Outdoors")
        // Discoverability and join approval are given to createCommunity itself, and everything
        // else through the builder.
        val community = repository.createCommunity("Climbers", isDiscoverable = true, requiresJoinApproval = true)
            .description("Rock and ice")
            .isPublic(true)
            .categoryIds(listOf(categoryId))
            .metadata(JsonObject().apply { addProperty("level", "hard") })
            .userIds(listOf("create-bob", "create-carol"))
            .avatar(AmityImage("avatar-file"))
            .postSettings(AmityCommunityPostSettings(isPostReviewEnabled = true, onlyAdminCanPost = false))
            .storySettings(AmityCommunityStorySettings(allowComment = true))
            .tags(listOf("rock", "ice"))
            .build().create().blockingGet()

        assertEquals("Climbers", community.getDisplayName())
        assertEquals("Rock and ice", community.getDescription())
        assertTrue(community.isPublic() && community.isDiscoverable() && community.requiresJoinApproval())
        assertEquals(listOf(categoryId), community.getCategoryIds())
        assertEquals("hard", community.getMetadata()?.get("level")?.asString)
        assertEquals("avatar-file", community.getAvatarFileId())
        assertEquals(AmityCommunityPostSettings(isPostReviewEnabled = true, onlyAdminCanPost = false), community.getPostSettings())
        assertTrue(community.getStorySettings().allowComment)
        assertEquals(listOf("rock", "ice"), community.getTags())
        assertTrue(community.isJoined())
        // Three members: the creator plus create-bob and create-carol; isJoined holds because the
        // creator is one of them.
        assertEquals(3, community.getMembersCount())
    }

    @Test
    fun `an update changes only the fields it is given`() {
        login("update-alice")
        val community = create("Gardeners") { description("Roses"); isPublic(true); tags(listOf("flowers")) }

        // Only the description is set on the update, so the name, public flag and tags must keep
        // the values given at creation.
        val updated = repository.updateCommunity(community.getCommunityId()).description("Tulips").build().update().blockingGet()

        assertEquals("Tulips", updated.getDescription())
        assertEquals("Gardeners", updated.getDisplayName())
        assertTrue(updated.isPublic())
        assertEquals(listOf("flowers"), updated.getTags())
    }

    /** Another member's joining, which arrives without isJoined, leaves the community joined and listed. */
    @Test
    fun `lists the user's communities in the order asked, and another member joining keeps them joined`() {
        login("query-alice")
        // Created in the order Banana, apple, Cherry, so newest first gives Cherry, apple, Banana;
        // sorting by DISPLAY_NAME must ignore case to put apple before Banana.
        listOf("Banana", "apple", "Cherry").forEach { create(it) }

        val byName = repository.getCommunities(filter = AmityCommunityFilter.MEMBER, sortBy = AmityCommunitySortOption.DISPLAY_NAME)
        val newestFirst = repository.getCommunities(filter = AmityCommunityFilter.MEMBER)

        assertEquals(listOf("apple", "Banana", "Cherry"), PagedList(byName).use { names(it.items()) })
        PagedList(newestFirst).use { list ->
            val cherry = list.items().also { assertEquals(listOf("Cherry", "apple", "Banana"), names(it)) }.first()
            // Waits until the client is subscribed to Cherry's community topic before the other
            // user joins, so the join event reaches the open list.
            awaitSubscribed(AmityTopicSubscription(AmityTopic.COMMUNITY(cherry, AmityCommunityEvents.COMMUNITY)))
            OtherClient(backend, "query-bob").call("POST", "api/v3/communities/${cherry.getCommunityId()}/join")
            // Polls the open list through eventually until Cherry's member count reaches 2; after
            // that update the order and isJoined must be unchanged.
            val joined = eventually(read = { list.items(500) }, done = { it.firstOrNull()?.getMembersCount() == 2 })
            assertEquals(listOf("Cherry", "apple", "Banana"), names(joined))
            assertTrue(joined.first().isJoined())
        }
    }

    @Test
    fun `a search returns only the communities whose names match`() {
        login("search-alice")
        listOf("Alpine Hikers", "Chess Masters", "Hiking Trails").forEach { create(it) }

        val found = PagedList(repository.searchCommunities("hik")).use { names(it.items()) }

        assertEquals(listOf("Alpine Hikers", "Hiking Trails"), found)
    }

    @Test
    fun `lists a community's members, and one added while the newest come first joins at the top`() {
        login("members-alice")
        val communityId = create("Readers", "members-bob", "members-carol").getCommunityId()

        // The default order lists the creator first and then the added users as given, and each
        // member carries its user object.
        val members = PagedList(repository.getMembers(communityId).build().query()).use { it.items() }
        assertEquals(listOf("members-alice", "members-bob", "members-carol"), members.map { it.getUserId() })
        assertEquals("members-bob", members[1].getUser()?.getUserId())

        // LAST_CREATED puts the newest membership first, so members-dave, added while the list is
        // open, must be first on the next read.
        val newestFirst = repository.getMembers(communityId).sortBy(AmityCommunityMembershipSortOption.LAST_CREATED).build().query()
        PagedList(newestFirst).use { list ->
            assertEquals(3, list.items().size)
            repository.addMembers(communityId, listOf("members-dave")).blockingAwait(10, TimeUnit.SECONDS)
            assertEquals("members-dave", list.items().first().getUserId())
        }
    }

    @Test
    fun `the member filter, roles and search drop the right members`() {
        login("filter-alice")
        val communityId = create("Runners", "filter-bob", "filter-carol").getCommunityId()
        // carol is removed before any query, and neither the default filter nor ALL may list her.
        repository.removeMembers(communityId, listOf("filter-carol")).blockingAwait(10, TimeUnit.SECONDS)
        val query = { repository.getMembers(communityId) }

        assertEquals(listOf("filter-alice", "filter-bob"), members(query().build().query()))
        assertEquals(
            listOf("filter-alice", "filter-bob"),
            members(query().filter(AmityCommunityMembershipFilter.ALL).build().query())
        )
        // Only the creator holds the moderator role here: roles keeps only filter-alice, and
        // excludingRoles keeps only filter-bob.
        assertEquals(listOf("filter-alice"), members(query().roles(listOf(CommunityRoutes.MODERATOR)).build().query()))
        assertEquals(listOf("filter-bob"), members(query().excludingRoles(listOf(CommunityRoutes.MODERATOR)).build().query()))
        // The search must ignore case: BO matches filter-bob only.
        assertEquals(listOf("filter-bob"), members(repository.searchMembers(communityId, "BO")))
    }

    @Test
    fun `joining a community that needs approval leaves the user pending`() {
        login("join-alice")
        create("Open Join Circle") { isPublic(true) }
        create("Closed Join Circle") { isPublic(false) }.let {
            // The closed circle is made discoverable and needs approval, so join-bob still finds
            // it when discoverable private communities are included.
            repository.updateCommunity(it.getCommunityId()).isDiscoverable(true).requiresJoinApproval(true).build().update().blockingGet()
        }
        // Logging out and back in as join-bob makes the joins below come from a user who is not
        // yet a member.
        logOut()
        login("join-bob")
        val visible = { PagedList(repository.getCommunities("Join Circle", includeDiscoverablePrivateCommunity = true)).use { it.items() } }
        visible().forEach { repository.joinCommunity(it.getCommunityId()).blockingAwait(10, TimeUnit.SECONDS) }

        // Destructuring takes the first two items: Closed was created last, so newest first lists
        // it before Open.
        val (closed, open) = visible()
        assertEquals("Closed Join Circle" to "Open Join Circle", closed.getDisplayName() to open.getDisplayName())
        assertTrue(open.isJoined())
        assertEquals(2, open.getMembersCount())
        assertFalse(closed.isJoined())
        // A pending join leaves the closed circle's count at 1, the creator alone.
        assertEquals(1, closed.getMembersCount())
    }

    @Test
    fun `categories come in pages of twenty, the next one asked for by its token`() {
        login("category-alice")
        // Twenty-five names, zero-padded so text order matches number order and added shuffled; 25
        // needs a page of 20 and a second page of 5.
        val names = (0 until 25).map { "Category %02d".format(it) }
        names.shuffled().forEach { backend.communities.addCategory(it) }

        val categories = PagedList(repository.getCategories()).use { list -> list.items().map { it.getName() } }

        // Filtering to these names ignores any other categories; the rest must come back in name
        // order despite the shuffled adds.
        assertEquals(names, categories.filter { it in names })
    }

    @Test
    fun `a blank description keeps the one given before, and an unknown community cannot be updated`() {
        login("mistake-alice")
        // The blank description set after Clay must leave Clay in place.
        val community = create("Potters") { description("Clay"); description("  ") }
        assertEquals("Clay", community.getDescription())

        // A success is mapped to UNKNOWN, so only a failing update can give ITEM_NOT_FOUND, which
        // an unknown community id must produce.
        val error = repository.updateCommunity("no-such-community").displayName("Ghosts").build().update()
            .map { AmityError.UNKNOWN }.onErrorReturn { AmityError.from(it) }.blockingGet()
        assertEquals(AmityError.ITEM_NOT_FOUND, error)
    }
}
