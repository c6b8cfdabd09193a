/*
 * Every method gets PostApi from AmityHttpClient as a Single and flatMaps into one API call.
 * Nothing is sent until the result is subscribed, and a failure to obtain the client fails the
 * result too. Create and edit assemble a request object from their arguments. The list queries
 * pass their filters as call arguments, with an optional limit and paging token. Only
 * getForYouFeedPosts maps its errors.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.dto.ForYouFeedResponseDto
import com.syvavia.ekosdk.internal.api.socket.request.CreatePostV4Request
import com.syvavia.ekosdk.internal.api.socket.request.FlagContentRequest
import com.syvavia.ekosdk.internal.api.socket.request.PostUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody

/**
 * Remote data store for posts: the raw DTOs of [PostApi], with no write to the database. Data
 * types go to the server as their apiKey.
 */
internal class PostRemoteDataStore {

    /**
     * Fetches one post by id; the DTO is returned untouched.
     */
    fun fetchPost(postId: String): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap { it.getPost(postId) }

    /**
     * All requested ids go in a single call.
     */
    fun getPostByIds(postIds: List<String>): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap { it.getPostByIds(postIds) }

    /**
     * Every optional field is passed on as given, null included.
     */
    fun createPost(
        targetType: String,
        targetId: String,
        data: JsonObject,
        attachments: List<AmityPostAttachment>?,
        dataType: AmityPost.DataType?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        hashtags: List<String>?,
        tags: List<String>?,
        links: List<AmityLink>?,
        productTags: List<AmityProductTag>?,
        pinnedProductId: String?
    ): Single<EkoPostQueryDto> {
        // dataType is sent as its apiKey, or as null when no data type is given.
        val request = CreatePostV4Request(
            targetType = targetType,
            targetId = targetId,
            data = data,
            dataType = dataType?.apiKey,
            attachments = attachments,
            metadata = metadata,
            mentionees = mentionees,
            hashtags = hashtags,
            tags = tags,
            links = links,
            productTags = productTags,
            pinnedProductId = pinnedProductId
        )
        return AmityHttpClient.get(PostApi::class).flatMap { it.createPost(request) }
    }

    /**
     * Every field but postId may be null and is forwarded as given.
     */
    fun editPost(
        postId: String,
        data: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        attachments: List<AmityPostAttachment>?,
        hashtags: List<String>?,
        tags: List<String>?,
        links: List<AmityLink>?,
        productTags: List<AmityProductTag>?,
        pinnedProductId: String?
    ): Single<EkoPostQueryDto> {
        val request = PostUpdateRequest(
            postId = postId,
            data = data,
            metadata = metadata,
            mentionees = mentionees,
            attachments = attachments,
            hashtags = hashtags,
            tags = tags,
            links = links,
            productTags = productTags,
            pinnedProductId = pinnedProductId
        )
        // The post id goes both in the path and inside the request body.
        return AmityHttpClient.get(PostApi::class).flatMap { it.updatePost(postId, request) }
    }

    /**
     * hardDelete is forwarded as given; PostLocalDataStore.deletePost takes the same flag for the
     * stored copy.
     */
    fun deletePost(postId: String, hardDelete: Boolean): Single<EkoDeletionDto> =
        AmityHttpClient.get(PostApi::class).flatMap { it.deletePost(postId, hardDelete) }

    /**
     * Approval and decline take only the post id and return the post DTO.
     */
    fun approvePost(postId: String): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap { it.approvePost(postId) }

    fun declinePost(postId: String): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap { it.declinePost(postId) }

    /**
     * The flag request, built by the caller, is passed through unchanged.
     */
    fun flagPost(postId: String, request: FlagContentRequest): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap { it.flagPost(postId, request) }

    fun unFlagPost(postId: String): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap { it.unflagPost(postId) }

    /**
     * Returns the raw JSON object; reading it is left to the caller.
     */
    fun isFlaggedByMe(postId: String): Single<JsonObject> =
        AmityHttpClient.get(PostApi::class).flatMap { it.isFlaggedByMe(postId) }

    /**
     * The body arrives already encoded as a RequestBody and is sent as is.
     */
    fun togglePinPost(postId: String, body: RequestBody): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap { it.togglePinPost(postId, body) }

    /**
     * limit and token both default to null, so a caller may pass either, both or neither.
     */
    fun queryPosts(
        targetType: String,
        targetId: String,
        sortBy: String,
        isDeleted: Boolean?,
        feedType: String?,
        dataTypes: List<AmityPost.DataType>,
        tags: List<String>,
        matchingOnlyParentPost: Boolean?,
        includeMixedStructure: Boolean,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap {
            // A feed type is sent as a one-element list, so f becomes [f]; a null feed type stays
            // null rather than becoming an empty list.
            it.queryPosts(
                targetType, targetId, sortBy, isDeleted, feedType?.let { type -> listOf(type) },
                dataTypes.map { type -> type.apiKey }, tags, matchingOnlyParentPost,
                includeMixedStructure, limit, token
            )
        }

    /**
     * Feed sources go as given, and limit and token default to null.
     */
    fun getUserFeed(
        userId: String,
        sortBy: String,
        isDeleted: Boolean?,
        feedSources: List<String>,
        dataTypes: List<AmityPost.DataType>,
        matchingOnlyParentPost: Boolean,
        includeMixedStructure: Boolean,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap {
            it.getUserFeed(
                userId, sortBy, isDeleted, feedSources, dataTypes.map { type -> type.apiKey },
                matchingOnlyParentPost, includeMixedStructure, limit, token
            )
        }

    fun searchPosts(
        targetType: String?,
        targetId: String?,
        hashtags: List<String>,
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap {
            // Named arguments keep the two nullable target fields and the paging fields from being
            // swapped.
            it.searchPosts(
                targetType = targetType,
                targetId = targetId,
                hashtags = hashtags,
                dataTypes = dataTypes.map { type -> type.apiKey },
                includeMixedStructure = includeMixedStructure,
                limit = limit,
                token = token
            )
        }

    /**
     * Sends the free-text query with target, data-type and parent-post filters, plus the optional
     * limit and token.
     */
    fun semanticSearchPosts(
        query: String,
        targetType: String?,
        targetId: String?,
        dataTypes: List<AmityPost.DataType>,
        matchingOnlyParentPost: Boolean,
        includeMixedStructure: Boolean,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap {
            it.semanticSearchPosts(
                query, targetType, targetId, dataTypes.map { type -> type.apiKey },
                matchingOnlyParentPost, includeMixedStructure, limit, token
            )
        }

    fun getGlobalFeedPosts(
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap {
            // Uses the V4 global feed endpoint, filtered by data type.
            it.globalFeedV4(
                dataTypes = dataTypes.map { type -> type.apiKey },
                includeMixedStructure = includeMixedStructure,
                limit = limit,
                token = token
            )
        }

    /**
     * The V5 global feed takes no data types. limit and token have no defaults here, so callers
     * pass both, null allowed.
     */
    fun getCustomRankingPosts(
        includeMixedStructure: Boolean,
        limit: Int?,
        token: String?
    ): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap {
            it.globalFeedV5(includeMixedStructure, limit, token)
        }

    /**
     * A failed request ends with an AmityException that carries the server's error code, which
     * the For You mediator reads.
     */
    fun getForYouFeedPosts(cursor: String?): Single<ForYouFeedResponseDto> =
        AmityHttpClient.get(PostApi::class).flatMap { it.forYouFeed(token = cursor) }
            .onErrorResumeNext { Single.error(AmityException.fromThrowable(it)) }

    /**
     * The single target type is sent as a one-element list alongside the target ids; limit has no
     * default.
     */
    fun getLiveRoomPosts(
        targetType: String,
        targetIds: List<String>,
        limit: Int
    ): Single<EkoPostQueryDto> =
        AmityHttpClient.get(PostApi::class).flatMap {
            it.getLiveRoomPosts(listOf(targetType), targetIds, limit)
        }
}
