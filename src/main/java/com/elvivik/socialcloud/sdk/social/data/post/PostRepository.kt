/*
 * Coordinates the post data layer: remote calls, local caching, and paged or single-page feeds of
 * AmityPost. Write operations call PostRemoteDataStore first and hand the server response to
 * PostQueryPersister, so the local store is updated from what the server returned. Read streams
 * pair a paging mediator, which loads pages from the network into the store, with a local paging
 * source, which reads from the store; PostModelMapper turns stored PostEntity rows into AmityPost.
 * Approve and decline change the local feed type before the network call and put it back if the
 * call fails. Each call builds new store, persister and mapper instances, so the repository holds
 * no state of its own.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.data.post.live.LiveRoomPostSinglePageMediator
import com.elvivik.socialcloud.sdk.social.data.post.paging.CommunityPostMediator
import com.elvivik.socialcloud.sdk.social.data.post.paging.CustomPostRankingMediator
import com.elvivik.socialcloud.sdk.social.data.post.paging.ForYouFeedMediator
import com.elvivik.socialcloud.sdk.social.data.post.paging.GlobalFeedMediator
import com.elvivik.socialcloud.sdk.social.data.post.paging.SearchPostMediator
import com.elvivik.socialcloud.sdk.social.data.post.paging.SemanticSearchPostMediator
import com.elvivik.socialcloud.sdk.social.data.post.paging.UserFeedMediator
import com.elvivik.socialcloud.sdk.social.data.post.paging.UserPostMediator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.socket.request.FlagContentRequest
import com.syvavia.ekosdk.internal.api.socket.request.TogglePinUpdateRequest
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.SinglePagePagerCreator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.joda.time.DateTime

/**
 * The opt-in is required because the pager builders below use paging APIs marked
 * ExperimentalPagingApi; the four overrides give the base repository its fetch, cache lookup,
 * cache observation and mapping steps for a single post.
 */
@OptIn(ExperimentalPagingApi::class)
class PostRepository : AmityObjectRepository<PostEntity, AmityPost>() {

    companion object {
        /**
         * Shared page size for most feeds. Several configs load half of it first, so the first
         * load is 10 rows and later pages are 20.
         */
        private fun getDefaultPageSize() = 20
    }

    /**
     * Fetches one post from the server and writes the response into the local store; the returned
     * Completable finishes only after the persist step finishes.
     */
    override fun fetchAndSave(objectId: String): Completable {
        return PostRemoteDataStore().fetchPost(objectId)
            .flatMapCompletable { response ->
                PostQueryPersister().persist(response)
            }
            .onErrorResumeNext {
                // A not-found reply deletes the cached post; other errors leave it. The fetch or
                // persist error is rethrown, so callers of fetchAndSave still see the failure.
                if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                    PostLocalDataStore().delete(objectId).andThen(Completable.error(it))
                } else {
                    Completable.error(it)
                }
            }
    }

    /**
     * Synchronous cache lookup; it returns null when the store has no row for the id.
     */
    override fun queryFromCache(objectId: String): PostEntity? {
        return PostLocalDataStore().getPost(objectId)
    }

    /**
     * A new mapper instance is returned on each call; the mapper converts stored PostEntity rows
     * into AmityPost.
     */
    override fun mapper(): ModelMapper<PostEntity, AmityPost> {
        return PostModelMapper()
    }

    /**
     * Streams the cached entity for one id, so later writes to the store for that id reach the
     * subscriber.
     */
    override fun observeFromCache(objectId: String): Flowable<PostEntity> {
        return PostLocalDataStore().observe(objectId)
    }

    /**
     * The server response is persisted first, and only then are the returned ids read back through
     * getPosts, so each AmityPost is built from the freshly written rows. Flowable.just wraps one
     * list, so the stream emits once and completes. If the server returns no posts, the id list is
     * empty and getPosts gives an empty list without querying the store.
     */
    fun getPostByIds(postIds: List<String>): Flowable<List<AmityPost>> {
        return PostRemoteDataStore().getPostByIds(postIds)
            .flatMap { response ->
                PostQueryPersister().persist(response)
                    .andThen(Single.just(response.posts.map { it.postId }))
            }
            .flatMapPublisher { ids ->
                Flowable.just(PostRepository().getPosts(ids))
            }
    }

    fun semanticSearchPosts(
        query: String,
        targetType: String?,
        targetId: String?,
        postTypes: List<AmityPost.DataType>,
        matchingOnlyParentPosts: Boolean,
        includeMixedStructure: Boolean,
    ): Flowable<PagingData<AmityPost>> {
        // The mediator gets targetType before targetId, but the local paging source takes targetId
        // before targetType, so keep the argument order as it is when editing either call. The
        // placeholders and a zero prefetch distance mean a new page loads only when the list
        // reaches its end.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2
            ),
            mediator = SemanticSearchPostMediator(
                query,
                targetType,
                targetId,
                postTypes,
                matchingOnlyParentPosts,
                includeMixedStructure
            ),
            pagingSourceFactory = {
                PostLocalDataStore().getSemanticSearchPostsPagingSource(
                    query,
                    targetId,
                    targetType,
                    matchingOnlyParentPosts,
                    postTypes,
                    includeMixedStructure
                )
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    fun getUserPostPagingData(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        dataTypes: List<AmityPost.DataType>,
        tags: List<String>,
        includeMixedStructure: Boolean,
        untilAt: DateTime?,
        invalidateCache: Boolean = false
    ): Flowable<PagingData<AmityPost>> {
        // The mediator receives the sort option as its apiKey string, while the local paging
        // source receives the enum itself to order the cached rows. invalidateCache is passed only
        // to the mediator.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2
            ),
            mediator = UserPostMediator(
                userId,
                sortOption.apiKey,
                isDeleted,
                dataTypes,
                tags,
                includeMixedStructure,
                untilAt,
                invalidateCache
            ),
            pagingSourceFactory = {
                PostLocalDataStore().getUserPostsPagingSource(
                    userId,
                    sortOption,
                    isDeleted,
                    dataTypes,
                    tags,
                    includeMixedStructure
                )
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    fun getCommunityPostPagingData(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        dataTypes: List<AmityPost.DataType>,
        tags: List<String>,
        matchingOnlyParentPosts: Boolean,
        includeMixedStructure: Boolean,
        untilAt: DateTime?,
        invalidateCache: Boolean = false
    ): Flowable<PagingData<AmityPost>> {
        // This config differs from the other feeds: it prefetches 10 rows ahead, shows no
        // placeholders, and loads a full 20 on the first page instead of 10.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                getDefaultPageSize(),
                prefetchDistance = getDefaultPageSize() / 2,
                enablePlaceholders = false,
                initialLoadSize = getDefaultPageSize(),
            ),
            mediator = CommunityPostMediator(
                communityId, sortOption.apiKey, isDeleted, feedType, dataTypes, tags, matchingOnlyParentPosts, includeMixedStructure, untilAt, invalidateCache
            ),
            pagingSourceFactory = {
                PostLocalDataStore().getCommunityPostsPagingSource(communityId, sortOption, feedType, isDeleted, dataTypes, tags, matchingOnlyParentPosts, includeMixedStructure)
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    /**
     * Searches by hashtag only, so the mediator's target and keyword are fixed to null. It uses
     * the non-dynamic QueryStreamPagerCreator, unlike the user and community feeds.
     */
    fun searchPosts(
        hashtags: List<String>,
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean,
    ): Flowable<PagingData<AmityPost>> {
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2
            ),
            mediator = SearchPostMediator(
                targetType = null,
                targetId = null,
                hashtags = hashtags,
                keyword = null,
                dataTypes = dataTypes,
                includeMixedStructure = includeMixedStructure
            ),
            pagingSourceFactory = {
                PostLocalDataStore().searchPostsPagingSource(
                    hashtags = hashtags,
                    dataTypes = dataTypes,
                    includeMixedStructure = includeMixedStructure
                )
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    fun getGlobalFeedPagingData(
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean,
        invalidateCache: Boolean = false
    ): Flowable<PagingData<AmityPost>> {
        // Same paging config as the search feed; the global feed mediator fills the store, and
        // getGlobalPostsPagingSource reads the rows back, filtered by data type and
        // mixed-structure flag.
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2
            ),
            mediator = GlobalFeedMediator(
                dataTypes, includeMixedStructure, invalidateCache
            ),
            pagingSourceFactory = {
                PostLocalDataStore().getGlobalPostsPagingSource(dataTypes, includeMixedStructure)
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    fun getCustomPostRankingPagingData(
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean,
        invalidateCache: Boolean = false
    ): Flowable<PagingData<AmityPost>> {
        // Uses the same shape as the global feed but a different mediator. It reads from
        // getGlobalPostsV5PagingSource, so ranked results come from a separate local source from
        // the one getGlobalFeedPagingData reads.
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2
            ),
            mediator = CustomPostRankingMediator(
                dataTypes, includeMixedStructure, invalidateCache
            ),
            pagingSourceFactory = {
                PostLocalDataStore().getGlobalPostsV5PagingSource(dataTypes, includeMixedStructure)
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    fun getForYouFeedPagingData() : Flowable<PagingData<AmityPost>> {
        // The page size is the literal 20 here rather than getDefaultPageSize(), and the first
        // load is also 20, not half a page. The feed takes no filters.
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                pageSize = 20,
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            mediator = ForYouFeedMediator(),
            pagingSourceFactory = {
                PostLocalDataStore().getForYouFeedPagingSource()
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    fun getLiveRoomPosts(
        targetType: String,
        targetIds: List<String>
    ): Flowable<List<AmityPost>> {

        // Normalize early and consistently
        val normalizedTargetIds = targetIds.distinct().sorted()

        // The mediator and the local query get the same normalized list, so inputs with the same
        // set of ids ask for the same data. For example, [b, a, b] becomes [a, b]. This pager
        // covers one page only, and create() already returns a Flowable of plain lists, so no Rx
        // conversion is needed.
        return SinglePagePagerCreator(
            mediator = LiveRoomPostSinglePageMediator(
                targetType,
                normalizedTargetIds
            ),
            storedRows = PostLocalDataStore().getLiveRoomPosts(
                targetType = targetType,
                targetIds = normalizedTargetIds
            ),
            mapper = PostModelMapper()
        ).create()
    }

    fun getUserFeed(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        feedSources: List<String>,
        matchingOnlyParentPosts: Boolean,
        postTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean,
        untilAt:DateTime?,
        invalidateCache:Boolean = false
    ): Flowable<PagingData<AmityPost>> {
        // The mediator takes the sort apiKey and its own argument order (postTypes before
        // matchingOnlyParentPosts and feedSources). The local paging source takes the sort enum
        // with feedSources first, so check the positional order when adding parameters.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                pageSize = getDefaultPageSize(),
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = getDefaultPageSize() / 2,
            ),
            mediator = UserFeedMediator(
                userId, sortOption.apiKey, isDeleted, postTypes, matchingOnlyParentPosts, feedSources, includeMixedStructure, untilAt, invalidateCache
            ),
            pagingSourceFactory = {
                PostLocalDataStore().getUserFeedPagingSource(
                    userId,
                    sortOption,
                    isDeleted,
                    feedSources,
                    matchingOnlyParentPosts,
                    postTypes,
                    includeMixedStructure
                )
            },
            mapper = PostModelMapper()
        ).create().toRx3()
    }

    /**
     * Cache-only read with no network call; it returns null when the post is not stored.
     */
    fun getPost(postId: String): AmityPost? {
        return PostLocalDataStore().getPost(postId)?.let { PostModelMapper().map(it) }
    }

    fun getPosts(postIds: List<String>): List<AmityPost> {
        // An empty id list returns at once, so the store is not queried for nothing.
        return if (postIds.isNotEmpty()) {
            PostLocalDataStore().getPosts(postIds).map { PostModelMapper().map(it) }
        } else {
            emptyList()
        }
    }

    fun createPostV4(
        targetType: String,
        targetId: String,
        data: JsonObject,
        attachments: List<AmityPostAttachment>?,
        dataType: AmityPost.DataType? = null,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
        links: List<AmityLink>? = null,
        productTags: List<AmityProductTag>? = null,
        pinnedProductId: String? = null
    ): Single<String> {
        // Creates the post on the server, persists the returned post data, and then emits the new
        // post's id.
        return PostRemoteDataStore().createPost(
            targetType,
            targetId,
            data,
            attachments,
            dataType,
            metadata,
            mentionees,
            hashtags,
            tags,
            links,
            productTags,
            pinnedProductId
        )
            .flatMap {
                // The id comes from the first post in the response. If the posts list is empty,
                // first() throws inside flatMap, and the Single fails with that exception.
                PostQueryPersister().persist(it)
                    .andThen(Single.just(it.posts.first().postId))
            }
    }

    fun deletePost(postId: String, hardDelete: Boolean): Completable {
        // The local delete runs only after the server delete succeeds, with the same hardDelete
        // flag. If the remote call fails, the cached post stays as it was.
        return PostRemoteDataStore().deletePost(postId, hardDelete)
            .flatMapCompletable { PostLocalDataStore().deletePost(postId, hardDelete) }
    }

    fun approvePost(postId: String): Completable {
        // Holds the feed type read inside the callable, so the error handler can restore it. It
        // stays NONE only if the callable fails before the read finishes.
        var initialFeedType = AmityFeedType.NONE
        // The post is marked PUBLISHED locally before the server call, so cached feeds show the
        // change at once. On success, the server response is persisted over it.
        return Flowable.fromCallable {
            initialFeedType = PostLocalDataStore().getFeedType(postId)
            PostLocalDataStore().updateFeedType(postId, AmityFeedType.PUBLISHED)
        }
            .flatMapCompletable {
                PostRemoteDataStore().approvePost(postId)
                    .flatMapCompletable {
                        PostQueryPersister().persist(it)
                    }
            }
            .doOnError {
                // Restores the feed type captured before the optimistic change, for example
                // PUBLISHED back to REVIEWING, when the read, the remote approve or the persist
                // step emits an error.
                PostLocalDataStore().updateFeedType(postId, initialFeedType)
            }
    }

    fun declinePost(postId: String): Completable {
        // Same rollback holder as in approvePost, filled in inside the callable before the feed
        // type is changed.
        var initialFeedType = AmityFeedType.NONE
        return Flowable.fromCallable {
            initialFeedType = PostLocalDataStore().getFeedType(postId)
            // The post is marked DECLINED locally before the server call. If the server accepts,
            // the local row is then deleted rather than updated from the response.
            PostLocalDataStore().updateFeedType(postId, AmityFeedType.DECLINED)
        }
            .flatMapCompletable {
                PostRemoteDataStore().declinePost(postId)
                    .flatMapCompletable {
                        PostLocalDataStore().delete(postId)
                    }
            }
            .doOnError {
                // Puts back the captured feed type when declining fails at any step, so the post
                // reappears in its previous feed.
                PostLocalDataStore().updateFeedType(postId, initialFeedType)
            }
    }

    fun editPost(
        postId: String,
        data: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        attachments: List<AmityPostAttachment>?,
        hashtags: List<String>?,
        tags: List<String>? = null,
        links: List<AmityLink>? = null,
        productTags: List<AmityProductTag>?,
        pinnedProductId: String? = null
    ): Completable {
        // Nothing is changed locally before the server answers. The edited post reaches the store
        // only through the persisted response, so a failed edit leaves the cache unchanged.
        return PostRemoteDataStore().editPost(
            postId,
            data,
            metadata,
            mentionees,
            attachments,
            hashtags,
            tags,
            links,
            productTags,
            pinnedProductId
        )
            .flatMapCompletable { response ->
                PostQueryPersister().persist(response)
            }
    }

    fun togglePinPost(postId: String, pinnedProductId: String?): Completable {
        // The request body is built by hand, not left to the remote store, so that null handling
        // in the JSON is controlled here.
        val togglePinUpdateRequest = TogglePinUpdateRequest(
            pinnedProductId = pinnedProductId
        )
        // serializeNulls keeps pinnedProductId in the body as an explicit JSON null when pinnedProductId
        // is null. Default Gson would drop the key entirely.
        val gson: Gson = GsonBuilder()
            .serializeNulls()
            .create()
        val json: String = gson.toJson(togglePinUpdateRequest)
        // The JSON string becomes an OkHttp body with a UTF-8 JSON media type. The toggle endpoint
        // receives this body as is.
        val requestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaType())

        // The server's reply after the toggle is persisted, so the cached post reflects the pin
        // state the server reports.
        return PostRemoteDataStore().togglePinPost(postId, requestBody).flatMapCompletable {
            PostQueryPersister().persist(it)
        }

    }

    fun flagPost(postId: String, reason: FlagContentRequest): Completable {
        // The flag reason goes to the server unchanged, and the returned post data is persisted,
        // so cached flag state follows the server.
        return PostRemoteDataStore().flagPost(postId, reason)
            .flatMapCompletable { PostQueryPersister().persist(it) }
    }

    fun unFlagPost(postId: String): Completable {
        // Same pattern as flagPost: server call first, then persist the returned post data.
        return PostRemoteDataStore().unFlagPost(postId)
            .flatMapCompletable { PostQueryPersister().persist(it) }
    }

    fun getLatestPost(
        targetId: String,
        targetType: String,
        isDeleted: Boolean?,
        dataTypes: List<AmityPost.DataType>,
        feedType: AmityFeedType? = null,
        includeMixedStructure : Boolean,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityPost> {
        // Reads only from the local store. Data types are passed as their apiKey strings, and the
        // key creator and nonce are handed through unchanged to pick the stream. The default null
        // feedType is also passed through, and each emitted entity is mapped to AmityPost.
        return PostLocalDataStore().getLatestPosts(
            targetId,
            targetType,
            dynamicQueryStreamKeyCreator,
            nonce,
            isDeleted,
            dataTypes.map { it.apiKey },
            includeMixedStructure,
            feedType
        )
            .map { PostModelMapper().map(it) }
    }

    fun isFlaggedByMe(postId: String): Single<JsonObject> {
        // Returns the server's raw JSON reply without persisting or mapping it, so callers read
        // the flag state from that object themselves.
        return PostRemoteDataStore().isFlaggedByMe(postId)
    }
}
