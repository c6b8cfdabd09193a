package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedV5PagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * Represents a query for the global feed in custom ranking order, filtered only by data types.
 */
class AmityCustomRankingGlobalFeedQuery(
        private val dataTypes: List<AmityPost.DataType>,
        private val includeMixedStructure: Boolean,
        private val invalidateCache: Boolean = false
) {
    /**
     * Get a list of posts in the feed.
     *
     * @return an [Flowable]<[PagingData]<[AmityPost]>>
     */
    fun query(): Flowable<PagingData<AmityPost>> {
        // Each call builds a new use case, so every query() returns its own stream.
        return GetGlobalFeedV5PagingDataUseCase().execute(dataTypes, includeMixedStructure, invalidateCache)
    }

    /**
     * A builder for [AmityCustomRankingGlobalFeedQuery]
     */
    class Builder {
        /**
         * No builder method sets this, so build() always passes an empty list.
         */
        private var dataTypes: List<AmityPost.DataType> = listOf()
        private var includeMixedStructure = false
        private var invalidateCache = false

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
         * Construct a [AmityCustomRankingGlobalFeedQuery] with the parameters supplied to this builder.
         *
         * @return an [AmityCustomRankingGlobalFeedQuery]
         */
        fun build(): AmityCustomRankingGlobalFeedQuery {
            // Only the constructor can supply non-empty dataTypes.
            return AmityCustomRankingGlobalFeedQuery(
                    dataTypes,
                    includeMixedStructure,
                    invalidateCache
            )
        }
    }
}
