/*
 * Holds one post record read from JSON through Gson, with each property bound to a JSON key by its
 * serialized name, some under other names, such as "_id" to mid, "hashFlag" to flag and
 * "isDeleted" to deleted. The path, data and metadata fields are private and read only through the
 * three getters, which turn a missing path into an empty string and return data or metadata only
 * when it is a JSON object.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.EkoFlag
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class EkoPostDto(
        @SerializedName("postId") val postId: String,
        @SerializedName("_id") val mid: String,
        @SerializedName("path") private val path: String? = null,
        @SerializedName("feedId") val feedId: String? = null,
        @SerializedName("structureType") val structureType: String? = null,
        @SerializedName("parentPostId") val parentPostId: String? = null,
        @SerializedName("postedUserId") var postedUserId: String,
        @SerializedName("sharedUserId") val sharedUserId: String? = null,
        @SerializedName("dataType") val dataType: String,
        @SerializedName("data") private val data: JsonElement? = null,
        @SerializedName("metadata") private val metadata: JsonElement? = null,
        @SerializedName("sharedCount") val sharedCount: Int = 0,
        @SerializedName("targetType") var targetType: String,
        @SerializedName("targetId") var targetId: String,
        @SerializedName("reactions") val reactions: AmityReactionMap? = null,
        @SerializedName("reactionsCount") val reactionCount: Int = 0,
        @SerializedName("myReactions") val myReactions: List<String>? = null,
        @SerializedName("latestReaction") val latestReaction: EkoReactorDto? = null,
        @SerializedName("commentsCount") val commentsCount: Int = 0,
        @SerializedName("flagCount") val flagCount: Int = 0,
        @SerializedName("hashFlag") val flag: EkoFlag? = null,
        @SerializedName("children") val children: List<String>,
        @SerializedName("isDeleted") val deleted: Boolean,
        @SerializedName("editedAt") val editedAt: DateTime? = null,
        @SerializedName("feedType") var feedType: String,
        @SerializedName("mentionees") var mentionees: List<EkoMentioneesDto>? = null,
        @SerializedName("impression") val impression: Int = 0,
        @SerializedName("reach") val reach: Int = 0,
        @SerializedName("hashtags") val hashtags: List<String>? = null,
        @SerializedName("tags") val tags: List<String>? = null,
        @SerializedName("pii") val pii: List<EkoPiiDto>? = null,
        @SerializedName("links") val links: List<EkoLinkDto>? = null,
        @SerializedName("productTags") val productTags: List<ProductTagDto>? = null,
        @SerializedName("pinnedProductId") val pinnedProductId: String? = null,
        @SerializedName("pinnedProduct") val pinnedProduct: ProductDto? = null,
        @SerializedName("products") val products: List<ProductDto>? = null,
        @SerializedName("eventId") val eventId: String? = null
) : EkoObjectDto() {
    // Callers always get a non-null string; a missing or null "path" key comes back as an empty
    // string.
    fun getPath(): String {
        return path ?: ""
    }

    fun getData(): JsonObject? {
        // The payload may arrive as any JSON element, so a JSON array, a primitive or a JSON null
        // yields null here, just as a missing key does. For example, "data": [1, 2] returns null,
        // so callers cannot tell a wrong shape from an absent one.
        if (data != null && data.isJsonObject) {
            return data.asJsonObject
        }
        return null
    }

    fun getMetadata(): JsonObject? {
        // Same rule as getData: only an object is returned, and any other element shape or a
        // missing key gives null.
        if (metadata != null && metadata.isJsonObject) {
            return metadata.asJsonObject
        }
        return null
    }
}
