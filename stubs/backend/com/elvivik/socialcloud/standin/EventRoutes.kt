// Part of the stand-in backend (see StandInBackend.kt): events and their RSVPs. Events live in
// `backend.objects("event")`; an event's status and RSVP counts are worked out from its times and its RSVPs.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap

internal class EventRoutes(private val backend: StandInBackend) : Routes {

    private val events get() = backend.objects("event")

    /** eventId -> userId -> the user's RSVP, in the order they were first given. */
    private val rsvps = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()

    override fun route(call: Call): JsonElement? {
        call.match("GET /api/v1/events")?.let { return queryEvents(call) }
        call.match("POST /api/v1/events")?.let { return eventList(listOf(createEvent(call))) }
        call.match("GET /api/v1/events/{eventId}")?.let {
            call.userId
            return eventList(listOf(event(it.getValue("eventId"))))
        }
        call.match("PUT /api/v1/events/{eventId}")?.let { return eventList(listOf(updateEvent(call, it.getValue("eventId")))) }
        call.match("DELETE /api/v1/events/{eventId}")?.let {
            call.userId
            val eventId = it.getValue("eventId")
            event(eventId)
            events.remove(eventId)
            rsvps.remove(eventId)
            return JsonObject().apply { addProperty("success", true) }
        }
        call.match("POST /api/v1/events/{eventId}/rsvp")?.let { return answer(call, it.getValue("eventId"), create = true) }
        call.match("PUT /api/v1/events/{eventId}/rsvp")?.let { return answer(call, it.getValue("eventId"), create = false) }
        call.match("GET /api/v1/events/{eventId}/rsvp")?.let { return queryRSVPs(call, it.getValue("eventId")) }
        call.match("GET /api/v1/events/{eventId}/me/rsvp")?.let {
            val eventId = it.getValue("eventId")
            event(eventId)
            val rsvp = rsvps[eventId]?.get(call.userId) ?: throw ApiError(404, 404000, "no RSVP to event $eventId")
            return rsvpList(eventId, listOf(rsvp), null)
        }
        return null
    }

    private fun createEvent(call: Call): JsonObject {
        val body = call.body
        val originType = body.required("originType")
        val originId = body.required("originId")
        body.required("endTime")
        if (originType == "community" && backend.objects("community")[originId] == null) {
            throw ApiError(404, 404000, "community not found: $originId")
        }
        val now = now()
        val eventId = ObjectId.get().toHexString()
        val event = JsonObject().apply {
            addProperty("eventId", eventId)
            addProperty("publicId", eventId)
            addProperty("userId", call.userId)
            addProperty("originType", originType)
            addProperty("originId", originId)
            addProperty("path", "$originId/event/$eventId")
            addProperty("startTime", body.optional("startTime")?.let(::instant) ?: now)
            addProperty("rsvpCount", 0)
            addProperty("interestedCount", 0)
            addProperty("createdAt", now)
            add("tags", JsonArray())
            add("metadata", JsonObject())
        }
        copyFields(body, event)
        events[eventId] = event
        return event
    }

    private fun updateEvent(call: Call, eventId: String): JsonObject {
        call.userId
        val event = event(eventId)
        synchronized(event) { copyFields(call.body, event) }
        return event
    }

    /** Copies the fields a create or update request carries onto [event], leaving those it leaves out. */
    private fun copyFields(body: JsonObject, event: JsonObject) {
        for (name in listOf("title", "description", "type", "location", "externalUrl", "coverImageFileId")) {
            body.optional(name)?.let { event.addProperty(name, it) }
        }
        body["isInviteOnly"]?.takeUnless { it.isJsonNull }?.let { event.add("isInviteOnly", it) }
        for (name in listOf("startTime", "endTime")) {
            body.optional(name)?.let { event.addProperty(name, instant(it)) }
        }
        body["tags"]?.takeUnless { it.isJsonNull }?.let { event.add("tags", it) }
        body["metadata"]?.takeUnless { it.isJsonNull }?.let { event.add("metadata", it) }
        event.addProperty("updatedAt", now())
    }

    private fun queryEvents(call: Call): JsonObject {
        val me = call.userId
        val sortBy = call.query("sortBy") ?: "startTime"
        val filters = listOf("originType", "originId", "userId", "type").mapNotNull { name -> call.query(name)?.let { name to it } }
        val matching = events.values.map { rendered(it) }
            .filter { event -> filters.all { (name, value) -> event.optional(name) == value } }
            .filter { event -> call.query("status")?.let { it == event.optional("status") } ?: true }
            .filter { event -> call.query("onlyAttendee") != "true" || rsvps[event.optional("eventId")]?.get(me)?.optional("status") == "going" }
            .sortedBy { Instant.parse(it.optional(sortBy) ?: throw ApiError(400, 400000, "cannot sort by $sortBy")) }
            .let { if (call.query("orderBy") == "desc") it.reversed() else it }
        val page = pageOf(matching, call.query("options[token]"), call.query("options[limit]")?.toInt() ?: 20)
        return eventList(page.items, page)
    }

    private fun answer(call: Call, eventId: String, create: Boolean): JsonObject {
        val userId = call.userId
        val status = call.body.required("status")
        if (status !in listOf("going", "interested", "not_going")) throw ApiError(400, 400000, "bad RSVP status: $status")
        val event = event(eventId)
        val answers = rsvps.computeIfAbsent(eventId) { LinkedHashMap() }
        val now = now()
        val rsvp = synchronized(answers) {
            val given = answers[userId]
            if (create && given != null) throw ApiError(400, 400000, "already answered event $eventId")
            if (!create && given == null) throw ApiError(404, 404000, "no RSVP to event $eventId")
            val user = backend.user(userId, null)
            (given ?: JsonObject().apply {
                addProperty("eventId", eventId)
                addProperty("userId", userId)
                addProperty("userInternalId", user["_id"].asString)
                addProperty("userPublicId", userId)
                addProperty("createdAt", now)
            }).apply {
                addProperty("status", status)
                addProperty("respondedAt", now)
                addProperty("updatedAt", now)
                answers[userId] = this
            }
        }
        synchronized(event) {
            event.addProperty("rsvpCount", answers.values.count { it.optional("status") == "going" })
            event.addProperty("interestedCount", answers.values.count { it.optional("status") == "interested" })
            event.addProperty("updatedAt", now)
        }
        return rsvpList(eventId, listOf(rsvp), null)
    }

    private fun queryRSVPs(call: Call, eventId: String): JsonObject {
        call.userId
        event(eventId)
        val status = call.query("status")
        val answers = rsvps[eventId]?.let { synchronized(it) { it.values.toList() } } ?: emptyList()
        val page = pageOf(
            answers.filter { status == null || it.optional("status") == status },
            call.query("options[token]"),
            call.query("options[limit]")?.toInt() ?: 20
        )
        return rsvpList(eventId, page.items, page)
    }

    private fun event(eventId: String): JsonObject = events[eventId] ?: throw ApiError(404, 404000, "event not found: $eventId")

    /** The event as the server answers it: its status follows from its times. */
    private fun rendered(event: JsonObject): JsonObject = synchronized(event) { event.deepCopy() }.apply {
        val now = Instant.now()
        val status = when {
            now.isBefore(Instant.parse(get("startTime").asString)) -> "scheduled"
            optional("endTime")?.let { now.isBefore(Instant.parse(it)) } != false -> "live"
            else -> "ended"
        }
        addProperty("status", status)
    }

    private fun eventList(items: List<JsonObject>, page: Page<*>? = null): JsonObject {
        val rendered = items.map { rendered(it) }
        return JsonObject().apply {
            add("events", JsonArray().apply { rendered.forEach { add(it) } })
            add("users", users(rendered.map { it["userId"].asString }))
            add("files", JsonArray())
            add("communities", JsonArray().apply {
                rendered.filter { it.optional("originType") == "community" }.map { it["originId"].asString }.distinct()
                    .mapNotNull { backend.objects("community")[it] }.forEach { add(it) }
            })
            add("paging", page?.paging() ?: JsonNull.INSTANCE)
        }
    }

    private fun rsvpList(eventId: String, items: List<JsonObject>, page: Page<*>?): JsonObject = JsonObject().apply {
        add("eventResponses", JsonArray().apply { items.forEach { add(it.deepCopy()) } })
        add("events", JsonArray().apply { add(rendered(event(eventId))) })
        add("users", users(items.map { it["userId"].asString }))
        add("files", JsonArray())
        add("paging", page?.paging() ?: JsonNull.INSTANCE)
    }

    private fun users(ids: List<String>): JsonArray = JsonArray().apply {
        ids.distinct().mapNotNull { backend.findUser(it) }.forEach { add(it.deepCopy()) }
    }

    private fun instant(text: String): String = OffsetDateTime.parse(text).toInstant().toString()

}
