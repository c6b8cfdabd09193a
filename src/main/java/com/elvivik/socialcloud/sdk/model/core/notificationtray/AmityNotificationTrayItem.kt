package com.elvivik.socialcloud.sdk.model.core.notificationtray

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.domain.notificationtray.seen.MarkNotificationItemSeenUseCase
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.syvavia.ekosdk.ReactorObject
import io.reactivex.rxjava3.core.Completable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Represents a notification tray item.
 */
@Parcelize
data class AmityNotificationTrayItem(
    val targetId: String,
    val targetType: String,
    val actionType: String,
    val actionReferenceId: String,
    val actors: List<AmityNotificationTrayActor>? = emptyList(),
    val actorsCount: Int,
    val id: String,
    val daySegment: DateTime?,
    val lastOccurredAt: DateTime?,
    val lastSeenAt: DateTime?,
    val parentId: String,
    val referenceId: String,
    val referenceType: String,
    val templatedText: String,
    val text: String,
    val trayItemCategory: String,
    val isSeen: Boolean? = null,
    val isRecent: Boolean? = null,
    internal var actorUsers: List<AmityUser>? = null,
    internal var event: AmityEvent? = null,
    val latestCommentId: String? = null,
    val rootId: String? = null
): Parcelable, ReactorObject {


    /**
     * Returns a list of users involved in this notification tray item.
     *
     * @return A list of AmityUser objects who are involved in this notification tray item.
     */
    fun getUsers(): List<AmityUser>? {
        // Null until actorUsers is set. Because it is a constructor property, it also counts in
        // equals and parceling.
        return actorUsers
    }


    /**
     * Returns the event associated with this notification tray item.
     *
     * @return The event associated with this notification tray item, or null if there is no event.
     */
    fun getEvent(): AmityEvent? {
        return event
    }

    /**
     * Marks the notification item as seen.
     *
     * @return A Completable object that represents the asynchronous operation of marking the notification item as seen.
     */
    fun markSeen(): Completable {
        // A new use case is created on every call. The call does not change this item's own isSeen
        // or lastSeenAt, because both are vals.
        val markSeenUseCase = MarkNotificationItemSeenUseCase()
        return markSeenUseCase.execute(id)
    }

    /**
     *  Returns the last updated date and time for this notification tray item.
     *
     * @return the last occurred date and time of this notification tray item.
     */
    override fun updatedAt(): DateTime? {
        // The last occurrence counts as the update time, so this is null whenever lastOccurredAt
        // is null.
        return lastOccurredAt
    }

    /**
     * Returns a unique identifier for this notification tray item.
     *
     * @return the unique identifier for this notification tray item.
     */
    override fun uniqueId(): String {
        // Returns the stored id as given, not a value built by generateUniqueId.
        return id
    }

    companion object {

        /**
         * Generates a notification item identifier from target type and target id
         * @param targetType Type of target.
         * @param targetId Id of target that notification was created for.
         */
        internal fun generateUniqueId(targetType: String, targetId: String): String {
            // Joins the two parts with a slash, so targetType "post" and targetId "abc" give
            // "post/abc".
            return "$targetType/$targetId"
        }
    }
}
