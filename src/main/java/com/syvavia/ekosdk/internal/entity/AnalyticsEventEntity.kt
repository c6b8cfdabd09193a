/*
 * Maps one queued analytics event to a Room row. Every field is a constructor val, so a stored
 * event is never edited in place. The feed and source fields are nullable, for events captured
 * with no feed or source context.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonObject
import org.amity.types.ObjectId

/**
 * One analytics event waiting to be sent. A new event gets a fresh ObjectId hex string as its key.
 */
@Entity(tableName = "analytics_event", primaryKeys = ["eventId"])
class AnalyticsEventEntity(
    val eventId: String = ObjectId.get().toHexString(),
    val userId: String,
    val contentId: String,
    val contentType: String,
    val activityType: String,
    val metadata: JsonObject?,
    val deduplicationKey: String,
    val syncPriority: String,
    val location: String?,
    val sourceType: String?,
    val sourceId: String?,
    val feedScoringId: String?,
    val feedSnapshotPosition: Int?,
    val feedRenderPosition: Int?,
    val feedInjectionType: String?,
    val feedRelevanceScore: Double?,
    val feedPopularityScore: Double?,
    val feedFreshnessScore: Double?,
    val feedAffinityScore: Double?,
    val feedFinalScore: Double?,
    val feedMmrPenalty: Double?
) : EkoObject() {
    /**
     * Returns eventId, so the object's id and the table's primary key are one value.
     */
    override val id: String
        get() = eventId
}
