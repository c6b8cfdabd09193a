/*
 * Holds one comment as parsed from JSON, with its reference, thread position, reactions, flags and
 * mentions. The free-form data and metadata stay as raw JsonElement values. The accessors hand
 * them out only as JsonObject and give null for any other JSON shape, while the setters accept
 * only objects.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.EkoFlag
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import org.joda.time.DateTime

/**
 * Fields without defaults must be supplied when the object is built in code; parentId, rootId,
 * children, pii, links and the counters default to null or 0.
 */
class EkoCommentDto(

    @SerializedName("commentId")
    val commentId: String,

    @SerializedName("_id")
    val mid: String,

    @SerializedName("referenceType")
    val referenceType: String,

    @SerializedName("referenceId")
    val referenceId: String,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("parentId")
    var parentId: String? = null,

    @SerializedName("rootId")
    val rootId: String? = null,

    @SerializedName("dataType")
    val dataType: String,

    @SerializedName("dataTypes")
    var dataTypes: List<String>,

    @SerializedName("targetType")
    var targetType: String,

    @SerializedName("targetId")
    var targetId: String,

    @SerializedName("attachments")
    @JvmField
    val attachments: JsonArray,

    @SerializedName("childrenNumber")
    val childrenNumber: Int = 0,

    @SerializedName("data")
    @JvmField
    var data: JsonElement? = null,

    @SerializedName("metadata")
    private var metadataElement: JsonElement? = null,

    @SerializedName("flagCount")
    val flagCount: Int = 0,

    @SerializedName("hashFlag")
    val flag: EkoFlag? = null,

    @SerializedName("reactions")
    val reactions: AmityReactionMap,

    @SerializedName("reactionsCount")
    val reactionCount: Int = 0,

    @SerializedName("myReactions")
    val myReactions: List<String>? = null,

    @SerializedName("isDeleted")
    val deleted: Boolean,

    @SerializedName("editedAt")
    val editedAt: DateTime,

    @SerializedName("children")
    val children: List<String>? = null,

    @SerializedName("mentionees")
    var mentionees: List<EkoMentioneesDto>,

    @SerializedName("path")
    val path: String,

    @SerializedName("segmentNumber")
    val segmentNumber: Int = 0,

    @SerializedName("pii")
    val pii: List<EkoPiiDto>? = null,

    @SerializedName("links")
    val links: List<EkoLinkDto>? = null,
) : EkoObjectDto() {

    // @JvmField on data means Kotlin makes no getter for it, so this JsonObject getter can take
    // the name getData without a clash; attachments relies on the same for getAttachments.
    fun getData(): JsonObject? {
        // A JSON array or string in data, such as [1,2], yields null rather than an error.
        return data?.let { data ->
            data.takeIf { it.isJsonObject }?.asJsonObject
        }
    }

    fun setData(data: JsonObject) {
        this.data = data
    }

    fun getMetadata(): JsonObject? {
        return metadataElement?.takeIf { it.isJsonObject }?.asJsonObject
    }

    // Writes the private raw field, so a later getMetadata returns this same object.
    fun setMetadata(metadata: JsonObject) {
        metadataElement = metadata
    }

    // Nullable despite the field's non-null type, because reflection-based deserialization can
    // leave the field unset when the key is missing.
    fun getAttachments(): JsonArray? {
        return attachments
    }
}
