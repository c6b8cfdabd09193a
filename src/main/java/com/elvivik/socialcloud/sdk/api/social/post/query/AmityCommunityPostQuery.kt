package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.post.review.AmityReviewStatus
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

/**
 * Represents a query to get a list of [AmityPost] in the community.
 */
class AmityCommunityPostQuery(
    private val communityId: String,
    private val sortOption: AmityCommunityFeedSortOption,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
    postTypes: List<AmityPost.DataType>,
    dataTypes: List<AmityPost.DataType> = postTypes,
    private val tags: List<String>,
    private val matchingOnlyParentPosts: Boolean?,
    private val includeMixedStructure: Boolean,
    private val untilAt: DateTime?,
    private val invalidateCache: Boolean = false,
    private val excludeBlockUserPosts: Boolean = false
) {
    /**
     * Kept only as a fallback: query() sends these when dataTypes is empty.
     */
    @Deprecated("Use dataTypes instead")
    private val postTypes = postTypes

    /**
     * Defaults to postTypes, so callers passing only postTypes still filter by them.
     */
    private val dataTypes = dataTypes

    /**
     * Get a list of posts in a community with the specified parameters.
     *
     * @return an [Flowable]<[PagingData]<[AmityPost]>>
     */
    fun query(): Flowable<PagingData<AmityPost>> {
        // A fresh use case is built on each call, so every query() returns its own stream.
        return GetCommunityPostPagingDataUseCase().execute(
            communityId,
            sortOption,
            isDeleted,
            feedType,
            dataTypes.ifEmpty { postTypes },
            tags,
            matchingOnlyParentPosts ?: (dataTypes.isEmpty() || dataTypes.contains(AmityPost.DataType.TEXT)),
            includeMixedStructure,
            untilAt,
            invalidateCache,
            excludeBlockUserPosts
        )
    }

    /**
     * A builder for [AmityCommunityPostQuery]
     */
    class Builder(private val communityId: String) {
        /**
         * Defaults apply when a setter is never called: newest first, published feed, no type or
         * tag filter.
         */
        private var sortOption: AmityCommunityFeedSortOption = AmityCommunityFeedSortOption.LAST_CREATED
        private var isDeleted: Boolean? = null
        private var feedType: AmityFeedType = AmityFeedType.PUBLISHED
        private var postTypes: List<AmityPost.DataType> = listOf()
        private var dataTypes: List<AmityPost.DataType> = listOf()
        private var tags: List<String> = listOf()
        private var matchingOnlyParentPosts: Boolean? = null
        private var includeMixedStructure = false
        private var untilAt: DateTime? = null
        private var invalidateCache = false
        private var excludeBlockUserPosts = false

        /**
         * Sort the query results.
         *
         * @param sortOption an [AmityCommunityFeedSortOption]
         * @return the same [Builder] instance
         */
        fun sortBy(sortOption: AmityCommunityFeedSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        /**
         * Set wheter [AmityPost] flagged as deleted should be inlcuded in the query results.
         *
         * @param includeDeleted `true` to include deleted [AmityPost]. Otherwise, `false`.
         * @return the same [Builder] instance
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            // true maps to null, the same value as the default, not to true; only false sends an
            // explicit value.
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        /**
         * Set the query feed type to be inlcuded in the query results.
         *
         * @param feedType an [AmityFeedType].
         * @return the same [Builder] instance
         */
        @Deprecated("Use reviewStatus() instead")
        fun feedType(feedType: AmityFeedType): Builder {
            this.feedType = feedType
            return this
        }

        /**
         * Set the query review status to be included in the query results.
         *
         * @param reviewStatus an [AmityReviewStatus].
         *
         * @return the same [Builder] instance
         */
        fun reviewStatus(reviewStatus: AmityReviewStatus): Builder {
            // Writes the same field as feedType(), so whichever of the two is called last decides
            // the feed.
            this.feedType = AmityFeedType.enumOf(reviewStatus.apiKey)
            return this
        }

        /**
         * Set the query post types to be included in the query results.
         *
         * or use [Builder.dataTypes]
         *
         * @param postTypes a list of [AmityPost.DataType].
         * @return the same [Builder] instance
         */
        @Deprecated("Use types(dataTypes) instead")
        fun types(postTypes: List<AmityPost.DataType>): Builder {
            // Sets both lists, so the TEXT check in query() sees these types even though it reads
            // only dataTypes.
            this.postTypes = postTypes
            this.dataTypes = postTypes
            return this
        }

        /**
         * Set the query dataTypes to be included in the query results.
         *
         * @param dataTypes a list of [AmityPost.DataType].
         * @return the same [Builder] instance
         */
        fun dataTypes(dataTypes: List<AmityPost.DataType>): Builder {
            // Leaves postTypes untouched; an earlier types() list is still sent if this list is
            // empty.
            this.dataTypes = dataTypes
            return this
        }

        /**
         * Set the query tags to be included in the query results. Up to 5 tags can be included.
         *
         * @param tags a list of tags.
         * @return the same [Builder] instance
         */
        fun tags(tags: List<String>): Builder {
            // Tags beyond the fifth are dropped without error, e.g. 7 tags keep the first 5.
            this.tags = tags.take(5)
            return this
        }

        /**
         * Set whether to include only parent posts in the query results.
         *
         * NOTE: If not set, only parent posts are matched when no data types are set or the data types include TEXT.
         *
         * @param matchingOnlyParentPosts `true` to match only parent posts. `false` to match parent posts and child posts.
         * @return the same [Builder] instance
         */
        fun matchingOnlyParentPosts(matchingOnlyParentPosts: Boolean): Builder {
            // An explicit false is still overridden to true when dataTypes contains TEXT.
            this.matchingOnlyParentPosts = matchingOnlyParentPosts
            return this
        }

        /**
         * Whether child posts which has sibling(s) should be inlcuded in the query results.
         *
         * @param includeMixedStructure `true` for structured childs should be inlcuded. Otherwise, `false`.
         * @return the same [Builder] instance
         */
        fun includeMixedStructure(includeMixedStructure: Boolean): Builder {
            this.includeMixedStructure = includeMixedStructure
            return this
        }

        /**
         * Set timestamp the earlier created.
         *
         * @param untilAt a timestamp
         * @return the same [Builder] instance
         */
        fun untilAt(untilAt: DateTime): Builder {
            this.untilAt = untilAt
            return this
        }

        /**
         * Set the query to fetch data from the server and invalidate any existing local cache.
         *
         * @param invalidateCache `true` if data should be fetched from the server and invalidate any existing local cache. Otherwise, `false`.
         * @return the same [Builder] instance.
         */
        fun invalidateCache(invalidateCache: Boolean): Builder {
            this.invalidateCache = invalidateCache
            return this
        }

        /**
         * Set whether posts of blocked users are left out of the results; defaults to false.
         */
        fun excludeBlockUserPosts(excludeBlockUserPosts: Boolean): Builder {
            this.excludeBlockUserPosts = excludeBlockUserPosts
            return this
        }

        /**
         * Construct a [AmityCommunityPostQuery] with the parameters supplied to this builder.
         *
         * @return an [AmityCommunityPostQuery]
         */
        fun build(): AmityCommunityPostQuery {
            // Both lists are passed so the constructor keeps the deprecated fallback.
            return AmityCommunityPostQuery(
                communityId,
                sortOption,
                isDeleted,
                feedType,
                postTypes,
                dataTypes,
                tags,
                matchingOnlyParentPosts,
                includeMixedStructure,
                untilAt,
                invalidateCache,
                excludeBlockUserPosts
            )
        }
    }
}
