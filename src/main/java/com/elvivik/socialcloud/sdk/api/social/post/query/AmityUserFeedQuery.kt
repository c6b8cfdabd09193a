package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType.AUDIO
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType.CLIP
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType.FILE
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType.IMAGE
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType.LIVE_STREAM
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType.POLL
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType.TEXT
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType.VIDEO
import com.syvavia.ekosdk.internal.usecase.post.GetUserFeedUseCase
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

/**
 * The constructor is private, so instances come only from Builder.build(), which supplies every
 * argument, including invalidateCache.
 */
class AmityUserFeedQuery private constructor(private val userId: String,
                                             private val sortOption: AmityUserFeedSortOption,
                                             private val isDeleted: Boolean?,
                                             private val dataTypes: List<AmityPost.DataType>,
                                             private val feedSources: List<AmityFeedSource>,
                                             private val matchingOnlyParentPosts: Boolean?,
                                             private val includeMixedStructure: Boolean,
                                             private val untilAt: DateTime?,
                                             private val invalidateCache: Boolean = false,) {

    /**
     * When matchingOnlyParentPosts was never set, parent-only matching is requested if dataTypes
     * is empty or contains TEXT. With the Builder's default list this is always true. Feed sources
     * are sent as their value strings.
     */
    fun query(): Flowable<PagingData<AmityPost>> {
        return GetUserFeedUseCase()
            .execute(
                userId,
                sortOption,
                isDeleted,
                matchingOnlyParentPosts ?: (dataTypes.isEmpty() || dataTypes.contains(TEXT)),
                feedSources.map { it.value },
                dataTypes,
                includeMixedStructure,
                untilAt,
                invalidateCache
            )
    }

    @Suppress("DEPRECATION")
    class Builder(private val userId: String) {

        private var sortOption = AmityUserFeedSortOption.LAST_CREATED

        private var isDeleted: Boolean? = null

        /**
         * Every listed data type is selected by default. Because the list includes TEXT, the
         * parent-only default in query() resolves to true.
         */
        private var dataTypes = listOf(TEXT, IMAGE, VIDEO, POLL, LIVE_STREAM, FILE, AUDIO, CLIP)

        /**
         * Only the user source is requested unless feedSources is called. That call replaces this
         * list rather than adding to it.
         */
        private var feedSources = listOf(AmityFeedSource.USER)

        private var matchingOnlyParentPosts: Boolean? = null

        private var includeMixedStructure = false

        private var untilAt: DateTime? = null

        private var invalidateCache: Boolean = false

        /**
         * Sort the returned collection
         *
         * @param sortOption The sort option
         * @return This Builder instance
         *
         */
        fun sortBy(sortOption: AmityUserFeedSortOption) = apply {
            this.sortOption = sortOption
        }

        /**
         * Include deleted posts.
         *
         * @param includeDeleted `true` to include deleted posts. `false` to exclude the deleted one.
         * @return This Builder instance
         *
         */
        fun includeDeleted(includeDeleted: Boolean) = apply {
            // Null leaves deleted posts in the result and false filters them out. This Builder
            // never sets true.
            isDeleted = if (includeDeleted) null else false
        }

        /**
         * Feed sources
         *
         * @param feedSources An array of feed sources
         * @return This Builder instance
         *
         */
        fun feedSources(feedSources: List<AmityFeedSource>) = apply {
            this.feedSources = feedSources
        }

        /**
         * Only pull parent posts
         *
         * @param matchingOnlyParentPosts `true` to pull only parent posts. `false` to exclude the ones.
         * @return This Builder instance
         *
         */
        fun matchingOnlyParentPosts(matchingOnlyParentPosts: Boolean) = apply {
            this.matchingOnlyParentPosts = matchingOnlyParentPosts
        }

        /**
         * Include post by dataTypes - image, video, text, post
         *
         * @param dataTypes An array of dataTypes
         * @return This Builder instance
         */
        fun dataTypes(dataTypes: List<AmityPost.DataType>) = apply {
            // An empty list also makes the parent-only default true, unless
            // matchingOnlyParentPosts was set explicitly.
            this.dataTypes = dataTypes
        }

        /**
         * Include only top level post or included all sub-post.
         *
         * @param includeMixedStructure `true` to include top-level and sub-post. `false` to include only top-level post.
         * @return This Builder instance
         *
         */
        fun includeMixedStructure(includeMixedStructure: Boolean) = apply {
            this.includeMixedStructure = includeMixedStructure
        }

        /**
         * Get user feed until date
         *
         * @param untilAt Date time
         * @return This Builder instance
         *
         */
        fun untilAt(untilAt: DateTime) = apply {
            this.untilAt = untilAt
        }

        /**
         * Invalidate the current feed cache. Should not be used generically.
         *
         * @param invalidateCache `true` to invalidate the cache
         * @return This Builder instance
         *
         */
        fun invalidateCache(invalidateCache: Boolean) = apply {
            // The flag is stored as given and passed to the use case on every query() call made on
            // the built instance.
            this.invalidateCache = invalidateCache
        }

        /**
         * Builds the [AmityUserFeedQuery] instance
         *
         * @return an instance of [AmityUserFeedQuery]
         *
         */
        fun build() = AmityUserFeedQuery(
            userId, sortOption, isDeleted, dataTypes,
            feedSources, matchingOnlyParentPosts, includeMixedStructure, untilAt, invalidateCache
        )
    }
}
