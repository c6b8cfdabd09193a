/*
 * Holds one social post as a Parcelable data class whose private and internal constructor fields
 * are read through getters and a few derived properties. Nested types describe the post's payload,
 * kind, layout and destination. The payload is a sealed Data subclass matched to a DataType, and
 * several subclasses fetch linked streams, rooms, polls, videos and clips on demand through use
 * cases built on each call. Some fields are vars assigned after construction, such as children,
 * users, products and resolved images. Target records where the post was placed, either a
 * community or a user feed.
 */
package com.elvivik.socialcloud.sdk.model.social.post

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.api.social.post.review.AmityReviewStatus
import com.elvivik.socialcloud.sdk.api.social.post.update.AmityTextPostUpdate
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.core.events.AmityPostEvents
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.model.core.file.AmityClip
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideoResolution
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.product.AmityProduct
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.domain.room.GetRoomNowUseCase
import com.elvivik.socialcloud.sdk.video.domain.stream.GetStreamUseCase
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.data.converter.EkoGson
import com.syvavia.ekosdk.internal.usecase.file.GetClipUrlUseCase
import com.syvavia.ekosdk.internal.usecase.file.GetVideoUrlUseCase
import com.syvavia.ekosdk.internal.usecase.post.PollGetUseCase
import com.syvavia.ekosdk.internal.util.PIIUtils
import com.google.common.base.Objects
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.joda.time.DateTime
import unnamed.AmityPII

/**
 * Data-class equals and hashCode are generated from every constructor property, including the vars
 * such as children, myReactions, postedUser and products. A post kept in a hash set or used as a
 * map key changes its hash if any of these is reassigned. childrenPostIds holds only ids, while
 * children starts empty and receives the resolved posts; getStructureType reads children, not the
 * ids.
 */
@Parcelize
data class AmityPost(
        private val postId: String,
        private val mid: String,
        internal val target: Target,
        private val parentPostId: String?,
        internal val postedUserId: String,
        internal val sharedUserId: String?,
        internal val type: DataType,
        internal val structureType: String,
        internal val data: Data,
        private val metadata: @RawValue JsonObject?,
        private val sharedCount: Int,
        internal var isFlaggedByMe: Boolean = false,
        internal var myReactions: List<String> = emptyList(),
        private val reactions: AmityReactionMap,
        private val reactionCount: Int,
        private val commentCount: Int,
        private val localCommentCount: Int,
        private val flagCount: Int,
        internal var latestComments: List<AmityComment> = emptyList(),
        internal val childrenPostIds: List<String>,
        internal var children: List<AmityPost> = emptyList(),
        internal var postedUser: AmityUser? = null,
        internal var sharedUser: AmityUser? = null,
        private val isDeleted: Boolean,
        private val feedType: AmityFeedType,
        internal var mentionees: List<AmityMentionee> = emptyList(),
        private val editedAt: DateTime?,
        private val createdAt: DateTime?,
        private val updatedAt: DateTime?,
        internal val path: String,
        private val impression: Int,
        private val reach: Int,
        private val hashtags: List<String>,
        private val tags: List<String>,
        private val links: List<AmityLink>?,
        internal var productTags: List<AmityProductTag>,
        internal var pinnedProductId: String?,
        internal var products: List<AmityProduct> = emptyList(),
        internal var pinnedProduct: AmityProduct? = null,
        private val eventId: String? = null,
) : Parcelable, ReactorObject {

    fun getPostId(): String {
        return postId
    }

    fun getTarget(): Target {
        return target
    }

    fun getEventId(): String? {
        return eventId
    }

    fun getParentPostId(): String? {
        return parentPostId
    }

    fun getType(): DataType {
        return type
    }

    fun getData(): Data {
        return data
    }

    // Returns the reactions map as given; reactionCount is a separate stored total and is not
    // computed from this map.
    val reactionMap: AmityReactionMap
        get() = reactions

    fun getReactionCount(): Int {
        return reactionCount
    }

    fun getCommentCount(): Int {
        return commentCount
    }

    fun getLocalCommentCount(): Int {
        return localCommentCount
    }

    fun getFlagCount(): Int {
        return flagCount
    }

    fun getMyReactions(): List<String> {
        return myReactions
    }

    fun getLatestComments(): List<AmityComment> {
        return latestComments
    }

    fun getChildren(): List<AmityPost> {
        return children
    }

    // Resolved poster, null until postedUser is assigned, whereas creatorId is always available
    // from postedUserId.
    val creator: AmityUser?
        get() = postedUser

    fun getEditedAt(): DateTime? {
        return editedAt
    }

    fun getCreatedAt(): DateTime? {
        return createdAt
    }

    fun getUpdatedAt(): DateTime? {
        return updatedAt
    }

    fun isFlaggedByMe(): Boolean {
        return isFlaggedByMe
    }

    fun isDeleted(): Boolean {
        return isDeleted
    }

    val creatorId: String
        get() = postedUserId

    @Deprecated("Use getReviewStatus() instead")
    fun getFeedType(): AmityFeedType {
        return feedType
    }

    // Falls back to the first resolved child when this post stores no structure type of its own.
    // The call recurses, so a child that also has an empty type defers to its own first child.
    // Example: parent type empty, children [image post, video post] gives IMAGE. The fallback
    // applies only once children has been assigned.
    fun getStructureType(): StructureType {
        if (structureType.isEmpty() && children.isNotEmpty()) {
            return children.first().getStructureType()
        }
        return StructureType.enumOf(structureType)
    }

    // Links feed type to review status only through a shared key string: feedType.apiKey is handed
    // to AmityReviewStatus.enumOf.
    fun getReviewStatus(): AmityReviewStatus {
        return AmityReviewStatus.enumOf(feedType.apiKey)
    }

    fun getMetadata(): JsonObject? {
        return metadata
    }

    fun getMentionees(): List<AmityMentionee> {
        return mentionees
    }

    fun getHashtags(): List<String> {
        return hashtags
    }

    fun getTags(): List<String> {
        return tags
    }

    fun getLinks(): List<AmityLink>? {
        return links
    }

    fun getProductTags(): List<AmityProductTag> {
        return productTags
    }

    fun getProducts(): List<AmityProduct>? {
        return products
    }

    fun getPinnedProductId(): String? {
        return pinnedProductId
    }

    fun getPinnedProduct(): AmityProduct? {
        return pinnedProduct
    }

    fun getImpression(): Int {
        return impression
    }

    fun getReach(): Int {
        return reach
    }

    // True only when editedAt is non-null and strictly later than createdAt; an editedAt equal to
    // createdAt counts as not edited.
    val isEdited: Boolean
        get() = editedAt?.isAfter(createdAt) ?: false

    // Wraps this post and the chosen event set in a POST topic inside a new subscription object on
    // each call.
    fun subscription(events: AmityPostEvents): AmityTopicSubscription {
        return AmityTopicSubscription(AmityTopic.POST(this, events))
    }


    // Returns a new analytics helper bound to this post on every call.
    fun analytics(): AmityPostAnalytics {
        return AmityPostAnalytics(this)
    }

    // Only text payloads carry PII entries; every other payload kind returns an empty list, never
    // null.
    fun getPIIData(): List<AmityPII> {
        return when (data) {
            is Data.TEXT -> data.piiList
            else -> emptyList()
        }
    }


    // Reports the post's stored updatedAt timestamp to ReactorObject.
    override fun updatedAt(): DateTime? {
        return updatedAt
    }

    // The post id is the identity key reported to ReactorObject.
    override fun uniqueId(): String {
        return postId
    }

    // Every subclass keeps the owning postId. Apart from TEXT, each compares and hashes on postId
    // plus rawData only, so resolved fields such as image, audio, file or thumbnail never affect
    // equality.
    sealed class Data : Parcelable {
        /**
         * Text payload whose piiList and mentionJson are used for redaction. Its equals compares
         * postId and text only, so two values that differ just in title, PII entries or mentions
         * are equal.
         */
        @Parcelize
        class TEXT(
                val postId: String,
                val text: String,
                val title: String,
                internal val piiList: List<AmityPII> = emptyList(),
                internal val mentionJson: @RawValue JsonObject?
        ) : Data() {


            /**
             * Get an editor making modifications on this text post
             */
            @Deprecated(
                    message = "Use AmitySocialClient.newPostRepository().updatePost() instead"
            )
            fun edit(): AmityTextPostUpdate.Builder {
                return AmityTextPostUpdate.Builder(postId)
            }


            /**
             * Get a redacted version of the text with PII (Personally Identifiable Information)
             * masked for privacy protection.
             *
             * @param piiCategories List of specific PII categories to redact
             * @param replaceChar Character used to mask redacted content (default: '*')
             * @return The text with PII content masked
             */
            fun redactedText(
                    piiCategories: List<AmityPII.Category> = emptyList(),
                    replaceChar: Char = '*'
            ): String {
                // Masking is delegated to PIIUtils, which receives this payload's own PII entries
                // and mention JSON together with the caller's categories and mask character. Which
                // spans an empty category list selects is decided inside PIIUtils.
                return PIIUtils.redactPIIFromText(text, piiList, mentionJson, piiCategories, replaceChar)
            }

            override fun equals(other: Any?): Boolean {
                return other != null && other is TEXT && Objects.equal(other.postId, postId) && Objects.equal(other.text, text)
            }

            /**
             * Hashes the same two fields that equals compares, keeping the equals and hashCode
             * contract.
             */
            override fun hashCode(): Int {
                return Objects.hashCode(postId, text)
            }

        }

        /**
         * The image file id is known at construction, but the image object starts null and is
         * assigned later, so getImage can return null even for a fully built post.
         */
        @Parcelize
        class IMAGE(
                val postId: String,
                internal val fileId: String,
                internal val rawData: @RawValue JsonObject?,
                internal var image: AmityImage? = null
        ) : Data() {

            fun getImage(): AmityImage? {
                return image
            }

            override fun equals(other: Any?): Boolean {
                return other != null && other is IMAGE
                        && Objects.equal(other.postId, postId)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }

        }

        /**
         * Same shape as IMAGE: audio starts null and is assigned after construction.
         */
        @Parcelize
        class AUDIO(
                val postId: String,
                internal val fileId: String,
                internal val rawData: @RawValue JsonObject?,
                internal var audio: AmityAudio? = null
        ) : Data() {

            fun getAudio(): AmityAudio? {
                return audio
            }

            override fun equals(other: Any?): Boolean {
                return other != null && other is AUDIO
                        && Objects.equal(other.postId, postId)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }

        }

        /**
         * Same shape as IMAGE: file starts null and is assigned after construction.
         */
        @Parcelize
        class FILE(
                val postId: String,
                internal val fileId: String,
                internal val rawData: @RawValue JsonObject?,
                internal var file: AmityFile? = null
        ) : Data() {

            fun getFile(): AmityFile? {
                return file
            }

            override fun equals(other: Any?): Boolean {
                return other != null && other is FILE
                        && Objects.equal(other.postId, postId)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }

        }

        /**
         * Stores only the stream id; stream details are fetched on demand, not held here.
         */
        @Parcelize
        class LIVE_STREAM(
                val postId: String,
                internal val streamId: String,
                internal val rawData: @RawValue JsonObject?
        ) : Data() {

            /**
             * Builds a new GetStreamUseCase on each call and returns its Flowable for streamId.
             */
            fun getStream(): Flowable<AmityStream> {
                return GetStreamUseCase().execute(streamId)
            }


            override fun equals(other: Any?): Boolean {
                return other != null && other is LIVE_STREAM
                        && Objects.equal(other.postId, postId)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }

        }

        @Parcelize
        class ROOM(
                val postId: String,
                val roomId: String,
                internal val rawData: @RawValue JsonObject?,
                internal var room: AmityRoom? = null,
        ) : Data() {

            /**
             * Asks GetRoomNowUseCase for the room by roomId on every call and returns the result
             * directly rather than as a stream; the result may be null.
             */
            fun getRoom(): AmityRoom? {
                return GetRoomNowUseCase().execute(roomId = roomId)
            }

            override fun equals(other: Any?): Boolean {
                return other != null && other is ROOM
                        && Objects.equal(other.postId, postId)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }
        }

        @Parcelize
        class POLL(
                val postId: String,
                val pollId: String,
                internal val rawData: @RawValue JsonObject?
        ) : Data() {

            /**
             * Builds a new PollGetUseCase per call and streams the poll for pollId.
             */
            fun getPoll(): Flowable<AmityPoll> = PollGetUseCase().execute(pollId)

            override fun equals(other: Any?): Boolean {
                return other != null && other is POLL
                        && Objects.equal(other.postId, postId)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }

        }

        /**
         * thumbnailFileId points to the preview image, which is resolved later into thumbnail; the
         * video itself is derived from rawData on demand.
         */
        @Parcelize
        class VIDEO(
                val postId: String,
                internal val thumbnailFileId: String,
                internal val rawData: @RawValue JsonObject?,
                internal var thumbnail: AmityImage? = null
        ) : Data() {

            fun getThumbnailImage(): AmityImage? {
                return thumbnail
            }

            /**
             * Passes the raw payload and a null second argument to GetVideoUrlUseCase, producing a
             * new Single on each call.
             */
            fun getVideo(): Single<AmityVideo> {
                return GetVideoUrlUseCase().execute(rawData, null)
            }

            /**
             * Built on getVideo and mapped to the video's resolutions, so it performs the same
             * lookup as getVideo.
             */
            fun getAvailableResolutions(): Single<List<AmityVideoResolution>> {
                return getVideo()
                    .map { it.resolutions }
            }

            override fun equals(other: Any?): Boolean {
                return other != null && other is VIDEO
                        && Objects.equal(other.postId, postId)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }

        }

        /**
         * Like VIDEO, but it also carries its own optional fileId, a nullable mute flag defaulting
         * to false, and a required display mode.
         */
        @Parcelize
        class CLIP(
                val postId: String,
                internal val thumbnailFileId: String,
                internal val rawData: @RawValue JsonObject?,
                internal var thumbnail: AmityImage? = null,
                val fileId: String? = null,
                internal val isMuted: Boolean? = false,
                val displayMode: AmityClip.DisplayMode
        )  : Data() {

            fun getThumbnailImage(): AmityImage? {
                return thumbnail
            }

            /**
             * Resolves the clip through GetClipUrlUseCase using fileId; unlike VIDEO.getVideo, it
             * does not read rawData.
             */
            fun getClip(): Single<AmityClip> {
                return GetClipUrlUseCase().execute(fileId ?: "")
            }

            fun getIsMuted(): Boolean? {
                return isMuted
            }

            /**
             * Built on getClip, so it repeats that lookup and keeps only the resolutions.
             */
            fun getAvailableResolutions(): Single<List<AmityVideoResolution>> {
                return getClip()
                        .map { it.resolutions }
            }

            /**
             * fileId, isMuted, displayMode and thumbnail are left out, so two clips with the same
             * postId and rawData compare equal.
             */
            override fun equals(other: Any?): Boolean {
                return other != null && other is CLIP
                        && Objects.equal(other.postId, postId)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }

        }

        /**
         * Payload for any type name that sealedOf did not recognise; rawData is public, so callers
         * can read the JSON directly.
         */
        @Parcelize
        class CUSTOM(
                val postId: String,
                internal val type: DataType.CUSTOM,
                val rawData: @RawValue JsonObject?
        ) : Data() {

            /**
             * Returns the name carried by the CUSTOM data type, which is also that type's apiKey.
             */
            val dataType: String
                get() {
                    return type.customTypeName
                }

            /**
             * Deserialises rawData into clazz with the shared EkoGson converter; a null rawData
             * returns null without touching the converter. Conversion errors are not caught here
             * and reach the caller.
             */
            fun <T> getSerializedData(clazz: Class<T>): T? {
                return if (rawData == null) null else EkoGson.get().fromJson(rawData, clazz)
            }


            override fun equals(other: Any?): Boolean {
                return other != null && other is CUSTOM
                    && Objects.equal(other.postId, postId)
                    && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }

        }
    }

    // apiKey is the string that sealedOf matches against. fileIdKey names, per type, the key for
    // its file reference: fileId for image, audio, file and live stream, and thumbnailFileId for
    // video and clip.
    sealed class DataType : Parcelable {

        abstract val apiKey: String

        abstract val fileIdKey: String

        @Parcelize
        object TEXT : DataType() {
            override val apiKey: String
                get() = "text"

            override val fileIdKey: String
                get() = ""
        }

        @Parcelize
        object IMAGE : DataType() {
            override val apiKey: String
                get() = "image"

            override val fileIdKey: String
                get() = "fileId"
        }

        @Parcelize
        object AUDIO : DataType() {
            override val apiKey: String
                get() = "audio"

            override val fileIdKey: String
                get() = "fileId"
        }

        @Parcelize
        object FILE : DataType() {
            override val apiKey: String
                get() = "file"

            override val fileIdKey: String
                get() = "fileId"
        }

        @Parcelize
        object LIVE_STREAM : DataType() {
            override val apiKey: String
                get() = "liveStream"

            override val fileIdKey: String
                get() = "fileId"
        }

        @Parcelize
        object ROOM : DataType() {
            override val apiKey: String
                get() = "room"

            override val fileIdKey: String
                get() = ""
        }

        @Parcelize
        object POLL : DataType() {
            override val apiKey: String
                get() = "poll"

            override val fileIdKey: String
                get() = ""
        }

        @Parcelize
        object VIDEO : DataType() {
            override val apiKey: String
                get() = "video"

            override val fileIdKey: String
                get() = "thumbnailFileId"
        }

        @Parcelize
        object CLIP : DataType() {
            override val apiKey: String
                get() = "clip"

            override val fileIdKey: String
                get() = "thumbnailFileId"
        }

        /**
         * Unlike the other kinds this is a class, not an object, so each sealedOf miss creates a
         * new instance. It declares no equals, so two CUSTOM types with the same name compare by
         * identity, while customTypeName and apiKey hold the comparable name.
         */
        @Parcelize
        class CUSTOM(val customTypeName: String) : DataType() {
            override val apiKey: String
                get() = customTypeName

            override val fileIdKey: String
                get() = ""
        }

        companion object {

            /**
             * Tests each built-in apiKey in turn and returns the matching singleton. Matches are
             * exact and case-sensitive, so "Image" or "live_stream" fall through to CUSTOM.
             * Example: "poll" gives POLL, while "survey" gives CUSTOM("survey").
             */
            fun sealedOf(dataType: String?): DataType {
                return when {
                    dataType == TEXT.apiKey -> {
                        TEXT
                    }
                    dataType == IMAGE.apiKey -> {
                        IMAGE
                    }
                    dataType == AUDIO.apiKey -> {
                        AUDIO
                    }
                    dataType == FILE.apiKey -> {
                        FILE
                    }
                    dataType == VIDEO.apiKey -> {
                        VIDEO
                    }
                    dataType == CLIP.apiKey -> {
                        CLIP
                    }
                    dataType == LIVE_STREAM.apiKey -> {
                        LIVE_STREAM
                    }
                    dataType == ROOM.apiKey -> {
                        ROOM
                    }
                    dataType == POLL.apiKey -> {
                        POLL
                    }
                    else -> {
                        // A null input also lands here, so sealedOf never returns null.
                        CUSTOM(dataType ?: "")
                    }
                }
            }


            /**
             * True for the image, video, audio, file and clip keys; liveStream, room, poll, text,
             * custom names and null give false.
             */
            fun isAttachmentType(apiKey: String?): Boolean {
                return apiKey == IMAGE.apiKey
                        || apiKey == VIDEO.apiKey
                        || apiKey == AUDIO.apiKey
                        || apiKey == FILE.apiKey
                        || apiKey == CLIP.apiKey
            }
        }
    }

    // value holds the string for each layout. All except MIXED and UNKNOWN share a DataType apiKey
    // string, for example LIVESTREAM uses "liveStream" just as DataType.LIVE_STREAM does.
    enum class StructureType(
            val value: String
    ) {

        TEXT("text"),
        IMAGE("image"),
        VIDEO("video"),
        AUDIO("audio"),
        FILE("file"),
        LIVESTREAM("liveStream"),
        POLL("poll"),
        CLIP("clip"),
        ROOM("room"),
        MIXED("mixed"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Scans all entries for an exact value match; null or any unmatched string, such as
             * "Mixed", gives UNKNOWN instead of throwing as valueOf would.
             */
            fun enumOf(value: String?): StructureType {
                return values().firstOrNull { it.value == value } ?: UNKNOWN
            }
        }
    }

    // Each subclass passes its kind and id up to this base, so targetType and targetId can be read
    // without casting to a subclass.
    sealed class Target(internal val targetType: TargetType, internal val targetId: String) : Parcelable {

        /**
         * Community target: the two ids are fixed at creation, while the community and member
         * objects start null and are assigned later.
         */
        @Parcelize
        class COMMUNITY(
                internal val targetCommunityId: String,
                internal val postedCommunityMemberId: String,
                internal var targetCommunity: AmityCommunity? = null,
                internal var postedCommunityMember: AmityCommunityMember? = null
        ) : Target(TargetType.COMMUNITY, targetCommunityId) {

            /**
             * The id of the AmityCommunity that this post belongs to
             */
            val communityId: String
                get() = targetCommunityId

            /**
             * The AmityCommunity that this post belongs to
             */
            val community: AmityCommunity?
                get() = targetCommunity

            /**
             * The community membership of the creator of this post
             */
            val creatorMember: AmityCommunityMember?
                get() = postedCommunityMember

            companion object {

                /**
                 * Reads AmityCoreClient.getUserId() when create runs, so the member id is
                 * whichever user the client holds at that moment; the community and member objects
                 * stay null.
                 */
                fun create(communityId: String): COMMUNITY {
                    return COMMUNITY(communityId, AmityCoreClient.getUserId())
                }

            }

        }

        /**
         * User-feed target: create(userId) sets only the id, and targetUser stays null until
         * assigned.
         */
        @Parcelize
        class USER(internal val targetUserId: String, internal var targetUser: AmityUser? = null) : Target(TargetType.USER, targetUserId) {

            val userId: String
                get() = targetUserId

            val user: AmityUser?
                get() = targetUser

            companion object {

                fun create(userId: String): USER {
                    return USER(userId)
                }

            }

        }

        /**
         * Placeholder target with no id that reports TargetType.USER, so code branching on
         * targetType alone treats it as a user target.
         */
        @Parcelize
        object UNKNOWN : Target(TargetType.USER, "")

    }

    enum class TargetType(val apiKey: String) {
        USER("user"), COMMUNITY("community");

        companion object {
            /**
             * Null or unrecognised values fall back to USER; for example "group" gives USER and
             * "community" gives COMMUNITY.
             */
            fun enumOf(value: String?): TargetType {
                return values().firstOrNull { it.apiKey == value } ?: USER
            }
        }
    }

}
