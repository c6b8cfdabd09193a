/*
 * Tests the event repository and event RSVPs against the backend. Communities are written directly
 * into the backend's objects. Events and RSVPs from other users are posted over raw HTTP through
 * OtherClient before the test logs in. The logged-in user then reads, creates, updates, deletes
 * and answers through the repository. Results are checked on the returned objects and on the
 * backend's stored event JSON, and a deletion also on the local UserDatabase row. Paged lists go
 * through PagedList, and open lists that must pick up a new event or RSVP are polled with
 * eventually.
 */
package com.elvivik.socialcloud.sdk.api.social.event

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.social.event.create.AmityEventCreateOptions
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventQuery
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.elvivik.socialcloud.sdk.testing.eventually
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.data.UserDatabase
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class AmityEventRepositoryTest : BackendTest() {

    private val repository = AmitySocialClient.newEventRepository()

    /**
     * Writes a minimal community object and returns its id, so the call can be nested wherever the
     * id is needed.
     */
    private fun community(communityId: String): String {
        backend.objects("community")[communityId] = JsonObject().apply {
            addProperty("communityId", communityId)
            addProperty("displayName", communityId)
            addProperty("path", "community/$communityId")
        }
        return communityId
    }

    /** An event that [hostId] creates from another device, in [communityId], starting at [start]. */
    private fun hostedEvent(hostId: String, communityId: String, title: String, start: DateTime): String {
        // The event lasts two hours from start, and both times are sent as DateTime strings.
        val body = JsonObject().apply {
            addProperty("title", title)
            addProperty("originType", "community")
            addProperty("originId", communityId)
            addProperty("startTime", start.toString())
            addProperty("endTime", start.plusHours(2).toString())
        }
        // Takes the new event's id from the first element of the response's events array.
        return OtherClient(backend, hostId).call("POST", "api/v1/events", body)["events"].asJsonArray[0].asJsonObject["eventId"].asString
    }

    /**
     * The status is sent as the raw string, such as going or interested.
     */
    private fun answer(userId: String, eventId: String, status: String) {
        OtherClient(backend, userId).call("POST", "api/v1/events/$eventId/rsvp", JsonObject().apply { addProperty("status", status) })
    }

    private fun createdEvent(communityId: String, configure: AmityEventCreateOptions.Builder.() -> Unit = {}): AmityEvent {
        // Start is one day ahead and the end one hour later, so the event is upcoming; configure
        // runs after these defaults and can override them.
        val start = DateTime.now().plusDays(1)
        return repository.createEvent().title("Meetup").originId(communityId).startTime(start).endTime(start.plusHours(1))
            .apply(configure).build().create().blockingGet()
    }

    private fun event(eventId: String): AmityEvent = repository.getEvent(eventId).blockingFirst()

    /**
     * Reads the titles of the query's items, then closes the list before returning.
     */
    private fun titles(query: AmityEventQuery.Builder): List<String> =
        PagedList(query.build().query()).run { items().map { it.title }.also { close() } }

    @Test
    fun getEventFetchesTheEventWithItsCreatorAndCommunity() {
        val eventId = hostedEvent("get-host", community("get-club"), "Picnic", DateTime.now().plusDays(2))
        login("get-guest")

        val event = event(eventId)

        assertEquals("Picnic", event.title)
        assertEquals(AmityEventStatus.SCHEDULED, event.status)
        assertEquals("get-host", event.getCreator()?.getUserId())
        assertEquals("get-club", event.getTargetCommunity()?.getCommunityId())
    }

    /** Only the community's own events, by start time, in both orders and by status. */
    @Test
    fun queryListsACommunitysEventsByStartTimeAndFiltersByStatus() {
        val now = DateTime.now()
        val club = community("query-club")
        // Created out of start order: Past two days ago, After in two days, Next in one; Elsewhere
        // belongs to another community and must not be listed.
        hostedEvent("query-host", club, "Past", now.minusDays(2))
        hostedEvent("query-host", club, "After", now.plusDays(2))
        hostedEvent("query-host", club, "Next", now.plusDays(1))
        hostedEvent("query-host", community("query-other"), "Elsewhere", now.plusDays(3))
        login("query-guest")
        val query = { repository.getEvents().originType(AmityEventOriginType.COMMUNITY).originId(club) }

        // DESCENDING puts the latest start first, giving After, Next, Past; without orderBy the
        // SCHEDULED list reads Next before After.
        assertEquals(listOf("After", "Next", "Past"), titles(query().orderBy(AmityEventOrderOption.DESCENDING)))
        assertEquals(listOf("Next", "After"), titles(query().status(AmityEventStatus.SCHEDULED)))
        // The event whose two hours ended two days ago must count as ENDED.
        assertEquals(listOf("Past"), titles(query().status(AmityEventStatus.ENDED)))
    }

    /** The created event also joins the community's event list that is open meanwhile. */
    @Test
    fun createEventSendsItsFieldsAndGivesTheComposedEvent() {
        login("create-host")
        // Opened and read empty before the event exists, so the later check shows the open list
        // picking up the new event.
        val open = PagedList(repository.getEvents().originType(AmityEventOriginType.COMMUNITY).originId(community("create-club")).build().query())
        assertEquals(emptyList<AmityEvent>(), open.items())

        val event = createdEvent("create-club") {
            type(AmityEventType.IN_PERSON).location("Hall 2").tags(listOf("music"))
        }
        // Polls the open list until it holds exactly the new event's id.
        eventually(read = { open.items(500).map { it.eventId } }, done = { it == listOf(event.eventId) })
        open.close()

        assertEquals(AmityEventType.IN_PERSON, event.type)
        assertEquals("Hall 2", event.location)
        assertEquals("create-host", event.getCreator()?.getUserId())
        assertEquals("create-club", event.getTargetCommunity()?.getCommunityId())
        // Tags are checked in the backend's stored event JSON, not on the returned event.
        assertEquals("music", backend.objects("event")[event.eventId]!!["tags"].asJsonArray[0].asString)
    }

    @Test
    fun createSendsTheTimezoneOnlyWhenSetAndNeedsAnEndTime() {
        login("zone-host")
        val club = community("zone-club")

        // Only zoned sets a timezone; it must be stored under the event's metadata, and plain's
        // metadata must have no timezone key.
        val zoned = createdEvent(club) { timezone("Asia/Bangkok") }
        val plain = createdEvent(club)

        val metadata = { event: AmityEvent -> backend.objects("event")[event.eventId]!!["metadata"].asJsonObject }
        assertEquals("Asia/Bangkok", metadata(zoned)["timezone"].asString)
        assertFalse(metadata(plain).has("timezone"))
        // Without an end time, build() itself throws IllegalArgumentException, before create()
        // could send anything.
        assertThrows(IllegalArgumentException::class.java) {
            repository.createEvent().originId(club).startTime(DateTime.now()).build()
        }
    }

    @Test
    fun updateEventChangesTheGivenFieldsOnly() {
        login("update-host")
        val event = createdEvent(community("update-club")) { location("Hall 2") }

        // Only the title is sent, so the location set at creation must remain, and a fresh read of
        // the event must show the new title.
        val updated = repository.updateEvent(event.eventId).title("Concert").build().apply().blockingGet()

        assertEquals("Concert", updated.title)
        assertEquals("Hall 2", updated.location)
        assertEquals("Concert", event(event.eventId).title)
    }

    @Test
    fun deleteEventRemovesItOnTheServerAndItsCachedRow() {
        login("delete-host")
        val eventId = createdEvent(community("delete-club")).eventId

        repository.deleteEvent(eventId).blockingAwait(10, TimeUnit.SECONDS)

        // Right after the delete completes, the cached row is gone, and a new read fails with 404,
        // which blockingFirst throws as an HttpException.
        assertNull(UserDatabase.get().eventDao().getByIdNow(eventId))
        val error = assertThrows(HttpException::class.java) { repository.getEvent(eventId).blockingFirst() }
        assertEquals(404, error.code())
    }

    @Test
    fun rsvpFromGoingToNotGoingMovesTheEventsCounts() {
        val eventId = hostedEvent("rsvp-host", community("rsvp-club"), "Gig", DateTime.now().plusDays(1))
        answer("rsvp-friend", eventId, "going")
        login("rsvp-guest")
        val event = event(eventId)

        // rsvp-friend already answered going, so the guest going makes the count 2, and switching
        // to not going drops it to 1.
        val going = event.createRSVP(AmityEventResponseStatus.GOING).blockingGet()
        assertEquals(AmityEventResponseStatus.GOING, going.status)
        assertEquals(2, going.getEvent()?.rsvpCount)

        val notGoing = event.updateRSVP(AmityEventResponseStatus.NOT_GOING).blockingGet()
        assertEquals(AmityEventResponseStatus.NOT_GOING, notGoing.status)
        assertEquals("rsvp-guest", notGoing.getUser()?.getUserId())
        assertEquals(1, notGoing.getEvent()?.rsvpCount)
    }

    /** My RSVP, given while the list is open, joins it; one given on another device is found by getMyRSVP and its live object. */
    @Test
    fun rsvpsAreListedByStatusAndMineIsAbsentUntilIAnswer() {
        val eventId = hostedEvent("rsvps-host", community("rsvps-club"), "Talk", DateTime.now().plusDays(1))
        answer("rsvps-ann", eventId, "going")
        answer("rsvps-bob", eventId, "interested")
        answer("rsvps-cat", eventId, "going")
        login("rsvps-guest")
        val event = event(eventId)
        // Reads the user ids of one RSVP list, then closes it.
        val users = { rsvps: PagedList<AmityEventResponse> -> rsvps.items().map { it.userId }.also { rsvps.close() } }

        // The GOING filter leaves out rsvps-bob, who answered interested; the unfiltered list
        // keeps all three in answer order.
        assertEquals(listOf("rsvps-ann", "rsvps-cat"), users(PagedList(event.getRSVPs(AmityEventResponseStatus.GOING))))
        val all = PagedList(event.getRSVPs())
        assertEquals(listOf("rsvps-ann", "rsvps-bob", "rsvps-cat"), all.items().map { it.userId })
        // Before the guest answers, getMyRSVP fails with 404.
        val absent = assertThrows(HttpException::class.java) { event.getMyRSVP().blockingGet() }
        assertEquals(404, absent.code())

        // The guest's answer goes through raw HTTP, as if from another device, yet getMyRSVP and
        // the RSVP live object must both find it.
        answer("rsvps-guest", eventId, "interested")
        val mine = event.getMyRSVP().blockingGet()
        assertEquals(AmityEventResponseStatus.INTERESTED, mine.status)
        assertEquals("Talk", mine.getEvent()?.title)
        assertEquals(AmityEventResponseStatus.INTERESTED, AmityEventResponse.liveObject(mine.rsvpId).blockingFirst().status)

        // The update goes through the event while all is still open: the guest's RSVP must come
        // first, making four entries.
        event.updateRSVP(AmityEventResponseStatus.GOING).blockingGet()
        eventually(read = { all.items(500).map { it.userId } }, done = { it.first() == "rsvps-guest" && it.size == 4 })
        all.close()
    }
}
