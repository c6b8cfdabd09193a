/*
 * Holds one post as a Room row in the "post" table, keyed by postId, with counts, reactions,
 * targeting, tags and raw JSON payloads kept as mutable fields. The id the EkoObject base asks for
 * is answered from postId. The debug text is built by adding fields to the helper the base
 * supplies, then handing it back to the base. Equality and hashing run over one shared set of
 * fields, so two instances that agree on those act as the same key in a set or map even if other
 * fields differ.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.api.dto.ProductTagDto
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

@Entity(
    tableName = "post",
    primaryKeys = ["postId"]
)
open class PostEntity : EkoObject() {
    /**
     * Each new instance gets a fresh ObjectId hex string, so two freshly built posts have
     * different primary keys until a caller overwrites postId.
     */
    var postId: String = ObjectId.get().toHexString()
    var mid: String = ""
    var path: String = ""
    var parentPostId: String? = null
    var postedUserId = ""
    var sharedUserId: String? = null
    var metadata: JsonObject? = null
    var sharedCount = 0
    var reactions: AmityReactionMap = AmityReactionMap()
    var reactionCount = 0
    var commentCount = 0
    var localCommentCount = 0
    var flagCount = 0
    var structureType: String = ""
    var editedAt: DateTime? = null
    var isDeleted = false
    var targetType = ""
    var targetId = ""
    var postDataType: String = ""
    var data: JsonObject? = null
    var childPostIds: List<String> = emptyList()
    /**
     * Holds the API key of the published feed type unless a caller sets another key.
     */
    var feedType: String = AmityFeedType.PUBLISHED.apiKey
    var mentionees: List<EkoMentioneesDto> = emptyList()
    var impression = 0
    var reach = 0
    var hashtags: List<String> = emptyList()
    var tags: List<String> = emptyList()
    // personal identity information
    var pii: JsonArray? = null
    var links: JsonArray? = null
    var productTags: List<ProductTagDto> = emptyList()
    var pinnedProductId: String? = null
    var eventId: String? = null

    /**
     * Read through a getter, so it follows postId whenever postId is reassigned.
     */
    override val id: String get() {
        return postId
    }

    /**
     * Adds the fields below to the helper, then lets the base class finish the string. With a null
     * helper nothing is added but the base is still called. structureType, postDataType, tags and
     * eventId are not added, so they never show in this output.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.apply {
            add("postId", postId)
            add("mid", mid)
            add("path", path)
            add("parentPostId", parentPostId)
            add("postedUserId", postedUserId)
            add("sharedUserId", sharedUserId)
            add("metadata", metadata)
            add("sharedCount", sharedCount)
            add("reactions", reactions)
            add("reactionCount", reactionCount)
            add("commentCount", commentCount)
            add("localCommentCount", localCommentCount)
            add("flagCount", flagCount)
            add("editedAt", editedAt)
            add("isDeleted", isDeleted)
            add("targetType", targetType)
            add("targetId", targetId)
            add("data", data)
            add("childPostIds", childPostIds)
            add("feedType", feedType)
            add("mentionees", mentionees)
            add("impression", impression)
            add("reach", reach)
            add("hashtags", hashtags)
            add("pii", pii)
            add("links", links)
            add("productTags", productTags)
            add("pinnedProductId", pinnedProductId)
        }
        return super.internalToString(toStringHelper)
    }

    /**
     * A null or non-PostEntity argument gives false, and the same reference gives true. Otherwise
     * every listed field must match through Guava's null-aware Objects.equal, so two nulls count
     * as equal. structureType, postDataType and eventId are not compared, so posts that differ
     * only there are equal. Because the test is "is PostEntity", an instance of a subclass can
     * equal a plain PostEntity.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return if (other === this) {
            true
        } else other is PostEntity && Objects.equal(postId, other.postId) && Objects.equal(
            mid,
            other.mid
        ) && Objects.equal(path, other.path) && Objects.equal(
            parentPostId,
            other.parentPostId
        ) && Objects.equal(postedUserId, other.postedUserId) && Objects.equal(
            sharedUserId,
            other.sharedUserId
        ) && Objects.equal(metadata, other.metadata) && Objects.equal(
            sharedCount,
            other.sharedCount
        ) && Objects.equal(reactions, other.reactions) && Objects.equal(
            reactionCount,
            other.reactionCount
        ) && Objects.equal(commentCount, other.commentCount) && Objects.equal(
            localCommentCount,
            other.localCommentCount
        ) && Objects.equal(flagCount, other.flagCount) && Objects.equal(
            editedAt,
            other.editedAt
        ) && Objects.equal(isDeleted, other.isDeleted) && Objects.equal(
            targetType,
            other.targetType
        ) && Objects.equal(targetId, other.targetId) && Objects.equal(
            data,
            other.data
        ) && Objects.equal(childPostIds, other.childPostIds) && Objects.equal(
            feedType,
            other.feedType
        ) && Objects.equal(mentionees, other.mentionees) && Objects.equal(
            impression,
            other.impression
        ) && Objects.equal(reach, other.reach) && Objects.equal(
            hashtags,
            other.hashtags
        ) && Objects.equal(tags, other.tags) && Objects.equal(pii, other.pii) && Objects.equal(
            links,
            other.links
        ) && Objects.equal(productTags, other.productTags) && Objects.equal(
            pinnedProductId,
            other.pinnedProductId
        )
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal posts on equal hashes, so
     * a field added to one must be added to the other. The fields are mutable, so changing one
     * after the post is put in a hash set or used as a map key changes its hash.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            postId,
            mid,
            path,
            parentPostId,
            postedUserId,
            sharedUserId,
            metadata,
            sharedCount,
            reactions,
            reactionCount,
            commentCount,
            localCommentCount,
            flagCount,
            editedAt,
            isDeleted,
            targetType,
            targetId,
            data,
            childPostIds,
            feedType,
            mentionees,
            impression,
            reach,
            hashtags,
            tags,
            pii,
            links,
            productTags,
            pinnedProductId
        )
    }
}
