package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * Represents a query for the global feed. dataTypes may be null, and query() treats null the same
 * as an empty list.
 */
class AmityGlobalFeedQuery(
        private val dataTypes: List<AmityPost.DataType>? = null,
        private val includeMixedStructure: Boolean,
        private val invalidateCache: Boolean = false,
        private val excludeBlockUserPosts: Boolean = false
) {
    /**
     * Get a list of posts in the feed.
     *
     * @return an [Flowable]<[PagingData]<[AmityPost]>>
     */
    fun query(): Flowable<PagingData<AmityPost>> {
        // Null dataTypes become an empty list, so the use case always receives a non-null list.
        return GetGlobalFeedPagingDataUseCase().execute(dataTypes ?: listOf(), includeMixedStructure, invalidateCache, excludeBlockUserPosts)
    }

    /**
     * A builder for [AmityGlobalFeedQuery]
     */
    class Builder {
        /**
         * The builder starts with an empty list, not null, and both reach the use case as the same
         * empty list.
         */
        private var dataTypes: List<AmityPost.DataType> = listOf()
        private var includeMixedStructure = false
        private var invalidateCache = false
        private var excludeBlockUserPosts = false

        /**
         * Set the data types to include in the query results; replaces any earlier list rather
         * than adding to it.
         */
        fun dataTypes(dataTypes: List<AmityPost.DataType>): Builder {
            this.dataTypes = dataTypes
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
         * Construct a [AmityGlobalFeedQuery] with the parameters supplied to this builder.
         *
         * @return an [AmityGlobalFeedQuery]
         */
        fun build(): AmityGlobalFeedQuery {
            // Arguments are positional and follow the constructor order, so it must be updated if
            // the parameters are reordered.
            return AmityGlobalFeedQuery(
                    dataTypes,
                    includeMixedStructure,
                    invalidateCache,
                    excludeBlockUserPosts
            )
        }
    }
}
