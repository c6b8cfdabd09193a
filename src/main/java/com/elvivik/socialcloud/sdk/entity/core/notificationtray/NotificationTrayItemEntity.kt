/*
 * Stores one notification tray item as a Room row in the notificationTrayItem table, keyed by
 * notificationId, which also serves as the inherited id. Fields are mutable with defaults, so Room
 * can build an instance and fill it column by column. Equality and hashing are value-based across
 * the stored fields. The debug string adds each field to a shared helper before the base class
 * renders it.
 */
package com.elvivik.socialcloud.sdk.entity.core.notificationtray

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTrayActor
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import org.joda.time.DateTime

/**
 * Room applies the listed converter class to any field of this entity whose type it cannot store
 * as a column directly.
 */
@Entity(tableName = "notificationTrayItem")
@TypeConverters(
    NotificationTrayActorIdMapTypeConverter::class
)
open class NotificationTrayItemEntity : EkoObject() {

    /**
     * Primary key column, so notificationId must differ between rows in the table.
     */
    @PrimaryKey
    var notificationId: String = ""

    /**
     * Exposes the primary key as the base class's identifier, so both always read the same value.
     */
    override val id: String get() {
        return notificationId
    }

    var targetId: String = ""
    /**
     * Non-null with a fallback value, unlike the nullable descriptive fields below, which stay
     * null when absent.
     */
    var targetType: String = "unknown"
    var actionType: String? = null
    var actionReferenceId: String? = null
    /**
     * Defaults to an empty list rather than null, so callers can iterate it without a null check.
     */
    var actors: List<AmityNotificationTrayActor> = emptyList()
    var actorsCount: Int? = null
    var daySegment: DateTime? = null
    var lastOccurredAt: DateTime? = null
    var lastSeenAt: DateTime? = null
    var parentId: String? = null
    var referenceId: String? = null
    var referenceType: String? = null
    var templatedText: String? = null
    var text: String? = null
    var trayItemCategory: String? = null
    var latestCommentId: String? = null
    var rootId: String? = null

    /**
     * Value equality in which every persisted field, including trayItemCategory, must match;
     * Guava's Objects.equal treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (null === other) {
            return false
        }
        // The same reference short-circuits before the field-by-field comparison.
        return if (other === this) {
            true
        } else {
            (other is NotificationTrayItemEntity) && Objects.equal(
                targetId,
                other.targetId
            ) && Objects.equal(
                targetType,
                other.targetType
            ) && Objects.equal(actionType, other.actionType)
                    && Objects.equal(
                actionReferenceId,
                other.actionReferenceId
            ) && Objects.equal(actors, other.actors) && Objects.equal(
                actorsCount,
                other.actorsCount
            ) && Objects.equal(daySegment, other.daySegment)
                    && Objects.equal(
                notificationId,
                other.notificationId
            ) && Objects.equal(
                lastOccurredAt,
                other.lastOccurredAt
            ) && Objects.equal(lastSeenAt, other.lastSeenAt)
                    && Objects.equal(parentId, other.parentId) && Objects.equal(
                referenceId,
                other.referenceId
            ) && Objects.equal(
                referenceType,
                other.referenceType
            ) && Objects.equal(
                templatedText,
                other.templatedText
            ) && Objects.equal(text, other.text)
                    && Objects.equal(
                trayItemCategory,
                other.trayItemCategory
            ) && Objects.equal(
                latestCommentId,
                other.latestCommentId
            ) && Objects.equal(rootId, other.rootId)
        }
    }

    /**
     * Hashes the same fields as equals except trayItemCategory, so equal items still hash alike
     * because they share every hashed field.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            this.targetId,
            this.targetType,
            this.actionType,
            this.actionReferenceId,
            this.actors,
            this.actorsCount,
            this.notificationId,
            this.daySegment,
            this.lastOccurredAt,
            this.lastSeenAt,
            this.parentId,
            this.referenceId,
            this.referenceType,
            this.templatedText,
            this.text,
            this.latestCommentId,
            this.rootId
        )
    }

    /**
     * Adds this entity's fields to the caller's helper, skipping that step when the helper is
     * null, then returns whatever the base class builds from it.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.apply {
            add("targetId", targetId)
            add("targetType", targetType)
            add("lastOccurredAt", lastOccurredAt)
            add("lastSeenAt", lastSeenAt)
            add("action", actionType)
            add("actionReferenceId", actionReferenceId)
            add("actors", actors)
            add("actorsCount", actorsCount)
            add("id", notificationId)
            add("parentId", parentId)
            add("referenceId", referenceId)
            add("referenceType", referenceType)
            add("templatedText", templatedText)
            add("text", text)
            add("trayItemCategory", trayItemCategory)
            add("lastSeenAt", lastSeenAt)
            add("lastOccurredAt", lastOccurredAt)
            add("daySegment", daySegment)
            add("latestCommentId", latestCommentId)
            add("rootId", rootId)
        }
        return super.internalToString(toStringHelper)
    }
}
