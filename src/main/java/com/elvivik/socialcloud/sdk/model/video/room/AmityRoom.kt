/*
 * Holds a parcelable snapshot of one video room: read-only getters expose the constructor fields,
 * while creator, channel, participants, thumbnail, child rooms and moderation are mutable internal
 * properties that can be attached after construction. A few accessors derive values rather than
 * return fields: the parent check, the pairing of recorded URLs with thumbnails, and the post
 * lookup. The invitation, post, subscription and analytics methods build a new helper object on
 * each call and pass it this room or its roomId, returning whatever that helper produces. The
 * ReactorObject overrides identify the room by roomId and version it by updatedAt.
 */
package com.elvivik.socialcloud.sdk.model.video.room

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.api.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.api.video.room.analytics.AmityRoomAnalytics
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.core.events.AmityRoomEvents
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.usecase.invitation.CreateCohostInvitationUseCase
import com.syvavia.ekosdk.internal.usecase.invitation.GetMyCohostInvitationUseCase
import com.syvavia.ekosdk.internal.usecase.invitation.ObserveMyCohostInvitationUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.joda.time.DateTime

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable childRooms, creator, channel, participants and thumbnail, so attaching one of these
 * changes equality.
 */
@Parcelize
data class AmityRoom(
    private val roomId: String,
    private val type: AmityRoomType,
    private val targetType: String?,
    private val targetId: String?,
    private val referenceType: String?,
    private val referenceId: String?,
    private val channelEnabled: Boolean,
    private val channelId: String?,
    private val title: String?,
    private val description: String?,
    internal val thumbnailFileId: String?,
    private val status: AmityRoomStatus,
    private val livePlaybackUrl: String?,
    private val durationSeconds: Int?,
    private val parentRoomId: String?,
    private val childRoomIds : List<String>,
    internal var childRooms : List<AmityRoom>,
    private val creatorId: String?,
    private val isDeleted: Boolean,
    private val metadataJson: @RawValue JsonObject?,
    private val createdAt: DateTime?,
    private val updatedAt: DateTime?,
    private val liveAt: DateTime?,
    private val endedAt: DateTime?,
    private val recordedAt: DateTime?,
    private val recordedUrl: List<String>?,
    private val recordedThumbnailUrl: List<String>?,
    internal val path: String,
    private val liveThumbnailUrl: String?,
    private val liveResolution: AmityRoomResolution?,
    private val recordedResolution: AmityRoomResolution?,
    internal var creator: AmityUser? = null,
    internal var channel: AmityChannel? = null,
    internal var participants: List<Participant> = listOf(),
    internal var thumbnail: AmityImage? = null,
) : Parcelable, ReactorObject {

    // Declared in the body, so @Parcelize does not write it and the data class equals, hashCode
    // and copy ignore it; a copied or unparcelled room starts with null moderation.
    internal var moderation: AmityRoomModeration? = null

    fun getRoomId() : String {
        return roomId
    }

    fun getStatus() : AmityRoomStatus {
        return status
    }

    fun getTitle() : String? {
        return title
    }

    fun getDescription() : String? {
        return description
    }

    fun isChannelEnabled() : Boolean {
        return channelEnabled
    }

    fun getChannelId() : String? {
        return channelId
    }

    fun getChannel() : AmityChannel? {
        return channel
    }

    fun getReferenceId() : String? {
        return referenceId
    }

    fun getReferenceType() : String? {
        return referenceType
    }

    fun getParticipants() : List<Participant> {
        return participants
    }

    fun getChildRoomIds() : List<String> {
        return childRoomIds
    }

    fun getChildRooms() : List<AmityRoom> {
        return childRooms
    }

    fun getParentRoomId() : String? {
        return parentRoomId
    }

    fun isParent() : Boolean {
        // True when parentRoomId is null, empty or only whitespace, so a room with parentRoomId ""
        // or " " counts as a parent.
        return parentRoomId.isNullOrBlank()
    }

    fun getCreatorId() : String? {
        return creatorId
    }

    fun getCreator() : AmityUser? {
        return creator
    }

    fun isDeleted() : Boolean {
        return isDeleted
    }

    fun getCreatedAt() : DateTime? {
        return createdAt
    }

    fun getUpdatedAt() : DateTime? {
        return updatedAt
    }

    fun getLiveAt() : DateTime? {
        return liveAt
    }

    fun getEndedAt() : DateTime? {
        return endedAt
    }

    fun getRecordedAt() : DateTime? {
        return recordedAt
    }

    fun getLivePlaybackUrl() : String? {
        return livePlaybackUrl
    }

    // Returns the stored Gson JsonObject itself, so a caller that mutates it changes this room's
    // metadata.
    val metadata: JsonObject?
        get() = metadataJson

    fun getModeration() : AmityRoomModeration? {
        return moderation
    }

    fun getThumbnailFileId() : String? {
        return thumbnailFileId
    }

    fun getThumbnail() : AmityImage? {
        return thumbnail
    }

    fun getLiveThumbnailUrl() : String? {
        return liveThumbnailUrl
    }

    fun getLiveResolution() : AmityRoomResolution? {
        return liveResolution
    }

    fun getRecordedResolution() : AmityRoomResolution? {
        return recordedResolution
    }

    fun getRecordedPlaybackInfos(): List<RecordedPlaybackInfo> {
        // Thumbnails are matched to URLs by position. For example, URLs [a, b, c] with thumbnails
        // [t1] give (a, t1), (b, null) and (c, null), and any extra thumbnails are dropped.
        return recordedUrl?.mapIndexed { index, url ->
            RecordedPlaybackInfo(
                url,
                recordedThumbnailUrl?.getOrNull(index)
            )
        } ?: run {
            // A null recordedUrl yields an empty list, even if thumbnails exist.
            emptyList()
        }
    }

    enum class ReferenceType(val apiKey: String) {

        POST("post");

        companion object {
            /**
             * Null or unrecognised values fall back to POST, so this never throws.
             */
            fun enumOf(value: String?): ReferenceType =
                values().firstOrNull { it.apiKey == value } ?: POST
        }
    }

    // A plain holder with mutable fields and no Parcelable support, built fresh on each
    // getRecordedPlaybackInfos call.
    data class RecordedPlaybackInfo(
        var url: String? = null,
        var thumbnailUrl: String? = null,
    )

    @Parcelize
    data class AmityRoomResolution(val aspectRatio: String?, val width: Int?, val height: Int?) :
        Parcelable

    // A regular class rather than a data class, so two participants with equal fields are still
    // unequal under equals.
    @Parcelize
    class Participant(
        val type: ParticipantType,
        val userId: String,
        val userInternalId: String?,
        val user: AmityUser? = null,
        val canManageProductTags: Boolean?
    ) : Parcelable

    enum class ParticipantType(val apiKey: String) {
        HOST("host"),
        CoHost("coHost"),
        Unknown("unknown");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "cohost" or null maps to Unknown.
             */
            fun enumOf(value: String?): ParticipantType =
                values().firstOrNull { it.apiKey == value } ?: Unknown
        }
    }

    // Supplies the timestamp that ReactorObject uses, and it may be null.
    override fun updatedAt(): DateTime? {
        return updatedAt
    }

    // roomId serves as the identity key for ReactorObject.
    override fun uniqueId(): String {
        return this.roomId
    }

    // Wraps a ROOM topic built from this room and the requested events into a subscription object.
    fun subscription(events: AmityRoomEvents): AmityTopicSubscription {
        return AmityTopicSubscription(
            AmityTopic.ROOM(
                this,
                events
            )
        )
    }

    fun getPost(): AmityPost? {
        // Compares the raw referenceType string against "post" instead of calling enumOf, so a
        // null or unknown type returns null here, not a lookup.
        return if (referenceType == ReferenceType.POST.apiKey && referenceId != null) {
            // Creates a new use case on each call and returns its result for referenceId directly.
            PostGetUseCase().execute(referenceId)
        } else {
            null
        }
    }

    /**
     * For creating a co-host invitation for the given user in this room
     *
     * @return A [Completable] that completes once the invitation is created
     */
    fun createInvitation(userId: String): Completable {
        // Passes userId through unchecked, and each call creates a new use case.
        return CreateCohostInvitationUseCase().execute(
            roomId = roomId,
            userId = userId
        )
    }

    /**
     * This single emits the viewer's existing co-host invitations for this room
     */
    fun getInvitation(): Single<List<AmityInvitation>> {
        // Scoped by roomId only; the viewer is implied by the use case.
        return GetMyCohostInvitationUseCase().execute(roomId)
    }


    /**
     * This flowable emits the viewer's upcoming co-host invitation for this room
     */
    fun observeInvitation(): Flowable<AmityInvitation> {
        // Creates a new use case per call, so each subscriber gets its own stream for this roomId.
        return ObserveMyCohostInvitationUseCase().execute(roomId)
    }


    // Returns a new analytics object bound to this room instance on every call.
    fun analytics(): AmityRoomAnalytics {
        return AmityRoomAnalytics(this)
    }
}
