/*
 * Gives the post code one place to reach the user database's post-related DAOs, and looks up
 * UserDatabase.get() afresh on every call. Writes return Completables that act only when
 * subscribed. Point reads such as getPost, getPosts and getFeedType run at once on the calling
 * thread. The paging methods pick one paging DAO per kind of feed and pass the caller's filters
 * through.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class PostLocalDataStore {

    /**
     * The write runs at subscription, on whichever thread subscribes, not when savePosts is
     * called.
     */
    fun savePosts(posts: List<PostEntity>): Completable =
        Completable.fromAction { UserDatabase.get().postDao().save(posts) }

    /**
     * Reads at once on the calling thread and yields null when the DAO finds no row for the id.
     */
    fun getPost(postId: String): PostEntity? = UserDatabase.get().postDao().getByIdNow(postId)

    /**
     * Result order is the table's, not that of postIds.
     */
    fun getPosts(postIds: List<String>): List<PostEntity> =
        UserDatabase.get().postDao().getByIdsNowImpl(postIds)

    /**
     * Emits the stored post now and after each write to the post table; nothing while it is not
     * stored.
     */
    fun observe(postId: String): Flowable<PostEntity> = UserDatabase.get().postDao().getPostImpl(postId)

    /**
     * Removes the post and its children.
     */
    fun delete(postId: String): Completable = UserDatabase.get().postDao().deleteById(postId)

    /**
     * A hard delete removes the post and its children; a soft one marks them deleted.
     */
    fun deletePost(postId: String, hardDelete: Boolean): Completable =
        if (hardDelete) {
            // A hard delete reuses delete, so both paths remove the same rows.
            delete(postId)
        } else {
            // The soft path leaves the row stored, with its deleted flag set to true.
            UserDatabase.get().postDao().updateDeletedImpl(postId, true)
        }

    /**
     * NONE when the post is not stored or its feed type is not known.
     */
    fun getFeedType(postId: String): AmityFeedType {
        val feedType = getPost(postId)?.feedType
        // Matching is by exact string equality against each value's apiKey, in declaration order.
        return AmityFeedType.values().firstOrNull { it.apiKey == feedType } ?: AmityFeedType.NONE
    }

    fun updateFeedType(postId: String, feedType: AmityFeedType) {
        // Stores the apiKey, the same string that getFeedType matches, so a type written here
        // reads back as itself; runs synchronously.
        UserDatabase.get().postDao().updateFeedTypeImpl(postId, feedType.apiKey)
    }

    /**
     * Stores the flag records and each post's flag count (postId to count) from a flag response,
     * in one transaction. The stored localFlag of each post is kept.
     */
    fun flagPost(postFlags: List<EkoPostFlag>, targetPostCounts: Map<String, Int>): Completable =
        Completable.fromAction {
            // Both DAOs are looked up inside the action, so nothing touches the database until
            // subscription.
            val postDao = UserDatabase.get().postDao()
            val postFlagDao = UserDatabase.get().postFlagDao()
            // One transaction covers the lookups, the flag save and the count updates. A failure
            // in any step rolls all of them back and fails the Completable.
            UserDatabase.get().runInTransaction {
                // Each incoming flag takes the localFlag of the record stored under its postId; a
                // flag with no stored record keeps its own value.
                postFlags.forEach { flag ->
                    postFlagDao.getByIdNow(flag.postId)?.let { flag.localFlag = it.localFlag }
                }
                // Saving comes after every copy, so each lookup above sees the record as it was
                // before this call.
                postFlagDao.save(postFlags)
                // Each entry sets one post's count; for example, p1 to 3 sets p1's flag count to
                // 3. Posts missing from the map are left alone.
                targetPostCounts.forEach { (postId, flagCount) -> postDao.updateFlagCount(postId, flagCount) }
            }
        }

    /**
     * Unflagging stores the response's flags and counts by the same steps as flagPost.
     */
    fun unFlagPost(postFlags: List<EkoPostFlag>, targetPostCounts: Map<String, Int>): Completable =
        flagPost(postFlags, targetPostCounts)

    /**
     * The newest post of the target updated after now and not yet in the page of hash and nonce:
     * among the children of the given data types, or among parent posts when no type is given.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getLatestPosts(
        targetId: String,
        targetType: String,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        isDeleted: Boolean?,
        dataTypes: List<String>,
        includeMixedStructure: Boolean,
        feedType: AmityFeedType?
    ): Flowable<PostEntity> {
        // Equal key maps give equal hashes under the Map hashCode contract, so two queries with
        // the same keys look up the same page.
        val hash = dynamicQueryStreamKeyCreator.toMap().hashCode()
        val postDao = UserDatabase.get().postDao()
        return if (dataTypes.isEmpty()) {
            // DateTime.now() is read once, when getLatestPosts is called, and not on each
            // emission, so the cutoff stays fixed for the life of the stream.
            postDao.getLatestParentPostImpl(targetId, targetType, hash, nonce, DateTime.now(), isDeleted, feedType?.apiKey)
        } else {
            postDao.getLatestChildrenPostImpl(
                targetId, targetType, dataTypes, hash, nonce, DateTime.now(), isDeleted, feedType?.apiKey
            )
        }
    }

    /**
     * The DAO takes feedType before isDeleted, and the sort option, as its apiKey, after them;
     * this differs from this method's parameter order.
     */
    fun getCommunityPostsPagingSource(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        dataTypes: List<AmityPost.DataType>,
        tags: List<String>,
        matchingOnlyParentPosts: Boolean,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> =
        UserDatabase.get().communityPostPagingDao().getCommunityPostPagingSource(
            communityId, feedType, isDeleted, sortOption.apiKey, dataTypes, tags, matchingOnlyParentPosts,
            includeMixedStructure
        )

    /**
     * The user posts DAO gets the sort option as its apiKey and the other filters as given.
     */
    fun getUserPostsPagingSource(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        dataTypes: List<AmityPost.DataType>,
        tags: List<String>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> =
        UserDatabase.get().userPostPagingDao().getUserPostPagingSource(
            userId, isDeleted, sortOption.apiKey, dataTypes, tags, includeMixedStructure
        )

    /**
     * Unlike the two methods above, this DAO receives the sort option itself rather than its
     * apiKey.
     */
    fun getUserFeedPagingSource(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        feedSources: List<String>,
        matchingOnlyParentPosts: Boolean,
        postTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> =
        UserDatabase.get().userFeedPagingDao().getUserFeedPagingSource(
            userId, sortOption, isDeleted, feedSources, matchingOnlyParentPosts, postTypes, includeMixedStructure
        )

    /**
     * Hashtag search takes no target filter; the hashtags and data types go through unchanged.
     */
    fun searchPostsPagingSource(
        hashtags: List<String>,
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> =
        UserDatabase.get().searchPostsPagingDao().searchPostsByHashtag(hashtags, dataTypes, includeMixedStructure)

    /**
     * The DAO takes targetType before targetId, the reverse of this method's parameter order.
     */
    fun getSemanticSearchPostsPagingSource(
        query: String,
        targetId: String?,
        targetType: String?,
        matchingOnlyParentPosts: Boolean,
        postTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> =
        UserDatabase.get().semanticSearchPostPagingDao().getSearchPostPagingSource(
            query, targetType, targetId, matchingOnlyParentPosts, postTypes, includeMixedStructure
        )

    /**
     * The global feed and the V5 global feed take the same filters but read through separate DAOs.
     */
    fun getGlobalPostsPagingSource(
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> =
        UserDatabase.get().globalFeedPagingDao().queryGlobalFeedPost(dataTypes, includeMixedStructure)

    fun getGlobalPostsV5PagingSource(
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> =
        UserDatabase.get().globalFeedV5PagingDao().queryGlobalFeedPost(dataTypes, includeMixedStructure)

    fun getForYouFeedPagingSource(): PagingSource<Int, PostEntity> =
        UserDatabase.get().forYouFeedPagingDao().queryForYouFeedPost()

    /**
     * Streams the stored posts of the given target type and ids as lists.
     */
    fun getLiveRoomPosts(targetType: String, targetIds: List<String>): Flowable<List<PostEntity>> =
        UserDatabase.get().liveRoomPostSinglePageDao().getLiveRoomPosts(targetType, targetIds)
}
