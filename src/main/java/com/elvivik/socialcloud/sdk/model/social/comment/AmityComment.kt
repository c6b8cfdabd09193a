/*
 * A comment model whose private constructor fields mostly carry get-style names, and only some of
 * them have public getters. The typed getters turn raw stored values into richer types: data-type
 * strings go through DataType.enumOf, and the raw attachment JSON array is read into Attachment
 * objects. The nested enums and sealed classes name the kinds of content, the kinds of attachment
 * and the target the comment belongs to, each enum falling back to UNKNOWN.
 */
package com.elvivik.socialcloud.sdk.model.social.comment

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.joda.time.DateTime
import unnamed.AmityPII

/**
 * A comment on a post or other reference, as CommentModelMapper builds it from the stored row.
 */
@Parcelize
data class AmityComment(
    private val getCommentId: String,
    private val getReferenceType: String,
    private val getReferenceId: String,
    private val getCreatorId: String,
    private val getParentId: String?,
    private val getRootId: String?,
    private val getDataType: String,
    private val getDataTypes: List<String>,
    private val data: @RawValue JsonObject?,
    private val rawAttachments: @RawValue JsonArray?,
    private val getMetadata: @RawValue JsonObject?,
    private val getChildrenNumber: Int,
    private val getChildren: List<AmityComment>,
    private val getFlagCount: Int,
    private val getLatestFlaggers: List<String>,
    private val getReactionCount: Int,
    private val getMyReactions: List<String>,
    private val _isDeleted: Boolean,
    private val getEditedAt: DateTime?,
    private val getCreatedAt: DateTime?,
    private val getUpdatedAt: DateTime?,
    private val getSyncState: String,
    private val getMentionees: List<AmityMentionee>,
    private val getUser: AmityUser?,
    private val getPath: String,
    private val getTarget: Target,
    private val piiData: List<AmityPII>,
    private val getLinks: List<AmityLink>?,
) : Parcelable {

    /**
     * An internal view of the stored path for code within the module.
     */
    internal val path: String
        get() = getPath

    fun getCommentId(): String = getCommentId

    fun getCreatorId(): String = getCreatorId

    fun getParentId(): String? = getParentId

    /**
     * Each raw string maps through DataType.enumOf, so an unknown entry such as "video" becomes
     * UNKNOWN; order and duplicates are kept.
     */
    fun getDataTypes(): List<DataType> = getDataTypes.map { DataType.enumOf(it) }

    fun getData(): JsonObject? = data

    /**
     * The attachments the server holds for the comment; only images are read.
     */
    fun getAttachments(): List<Attachment> = (rawAttachments ?: JsonArray())
        .map { it.asJsonObject }
        .filter { it.get("type")?.asString == DataType.IMAGE.apiKey }
        .map { Attachment.IMAGE(it.get("fileId").asString) }

    /**
     * The reply count as stored, which is not computed from the nested children.
     */
    fun getChildrenNumber(): Int = getChildrenNumber

    fun getFlagCount(): Int = getFlagCount

    fun isDeleted(): Boolean = _isDeleted

    /**
     * The kinds of comment content, with apiKey as the wire string; IMAGE's key is also the value
     * that getAttachments matches in each attachment's type field.
     */
    enum class DataType(val apiKey: String) {
        TEXT("text"),
        IMAGE("image"),
        UNKNOWN("unknown");

        companion object {
            /**
             * The match is exact, so "image" gives IMAGE, while "Image" or null gives UNKNOWN.
             */
            fun enumOf(value: String?): DataType = values().find { it.apiKey == value } ?: UNKNOWN
        }
    }

    /**
     * An attachment tagged with its data type; IMAGE is the only kind and carries the file id read
     * from the JSON.
     */
    sealed class Attachment(val dataType: DataType) : Parcelable {
        @Parcelize
        class IMAGE(val fileId: String) : Attachment(DataType.IMAGE)
    }

    /**
     * The kinds of place a comment can be posted in, with UNKNOWN for keys that match no other
     * kind.
     */
    enum class TargetType(val apiKey: String) {
        COMMUNITY("community"),
        USER("user"),
        CONTENT("content"),
        UNKNOWN("unknown");

        companion object {
            /**
             * For example, "community" gives COMMUNITY, while "group" or null gives UNKNOWN.
             */
            fun enumOf(value: String?): TargetType = values().find { it.apiKey == value } ?: UNKNOWN
        }
    }

    /**
     * Where the comment was posted: a community together with the creator's member id, a user, a
     * content item, or UNKNOWN, which is a single object so every unknown target is the same
     * instance.
     */
    sealed class Target : Parcelable {
        @Parcelize
        class COMMUNITY(val communityId: String, val creatorMemberId: String) : Target()

        @Parcelize
        class USER(val userId: String) : Target()

        @Parcelize
        class CONTENT(val targetId: String) : Target()

        @Parcelize
        object UNKNOWN : Target()
    }
}
