package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType
import com.syvavia.ekosdk.internal.usecase.post.GetUserPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

/**
 * The constructor is public. dataTypes defaults to postTypes, but tags has no default, so callers
 * that omit dataTypes must pass the following arguments by name.
 */
class AmityUserPostQuery(private val userId: String,
                         private val sortOption: AmityUserFeedSortOption,
                         private val isDeleted: Boolean?,
                         @Deprecated("Use dataTypes instead")
                         private val postTypes: List<AmityPost.DataType>,
                         private val dataTypes: List<AmityPost.DataType> = postTypes,
                         private val tags: List<String>,
                         private val includeMixedStructure: Boolean,
                         private val untilAt: DateTime?,
                         private val invalidateCache: Boolean = false,
                         private val excludeBlockUserPosts: Boolean = false,
) {

    fun query(): Flowable<PagingData<AmityPost>> {
        // An empty dataTypes falls back to postTypes. With the Builder defaults both lists are
        // empty, so an empty type list reaches the use case.
        return GetUserPostPagingDataUseCase()
            .execute(
                userId,
                sortOption,
                isDeleted,
                dataTypes.ifEmpty { postTypes },
                tags,
                includeMixedStructure,
                untilAt,
                invalidateCache,
                excludeBlockUserPosts,
            )
    }

    @Suppress("DEPRECATION")
    class Builder(private val userId: String) {

        private var sortOption = AmityUserFeedSortOption.LAST_CREATED

        private var isDeleted: Boolean? = null

        /**
         * Both type lists start empty, so a build without any type call sends an empty list.
         */
        private var postTypes = emptyList<DataType>()

        private var dataTypes = emptyList<DataType>()

        private var tags = emptyList<String>()

        private var includeMixedStructure = false

        private var untilAt: DateTime? = null

        private var invalidateCache: Boolean = false

        private var excludeBlockUserPosts: Boolean = false

        /**
         * Sort the returned collection
         *
         * @param sortOption The sort option
         * @return This Builder instance
         */
        fun sortBy(sortOption: AmityUserFeedSortOption) = apply {
            this.sortOption = sortOption
        }

        /**
         * Include deleted posts.
         *
         * @param includeDeleted `true` to include deleted posts. `false` to exclude the deleted one.
         * @return This Builder instance
         */
        fun includeDeleted(includeDeleted: Boolean) = apply {
            // Null means no deleted-post filter and false excludes deleted posts. This Builder
            // never sets true.
            isDeleted = if (includeDeleted) null else false
        }

        /**
         * Include post by filters
         *
         * @param postTypes An array of the post filter.
         * @return This Builder instance
         */
        @Deprecated("Use types(dataTypes) instead")
        fun types(postTypes: List<DataType>) = apply {
            this.postTypes = postTypes
            // The deprecated list is copied into dataTypes because query() sends dataTypes and
            // reads postTypes only when dataTypes is empty.
            this.dataTypes = postTypes
        }

        /**
         * Include post by dataTypes - image, video, text, post
         * @param dataTypes An array of dataTypes
         * @return This Builder instance
         */
        fun dataTypes(dataTypes: List<DataType>) = apply {
            // Only dataTypes is set here, so whichever of types() or dataTypes() runs last decides
            // the list. Passing an empty list lets postTypes from an earlier types() call apply
            // again.
            this.dataTypes = dataTypes
        }

        /**
         * Include tagged posts only.
         *
         * @param tags A list of tag names
         * @return This Builder instance
         */
        fun tags(tags: List<String>) = apply {
            // Support up to 5 tags
            this.tags = tags.take(5)
        }

        /**
         * Include only top level post or included all sub-post.
         *
         * @param includeMixedStructure `true` to include top-level and sub-post. `false` to include only top-level post.
         * @return This Builder instance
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
         * Invalidate cache. Should not be used generically.
         *
         * @param invalidateCache `true` to invalidate the cache
         * @return This Builder instance
         */
        fun invalidateCache(invalidateCache: Boolean) = apply {
            this.invalidateCache = invalidateCache
        }

        /**
         * Exclude block user posts.
         *
         * @param excludeBlockUserPosts `true` to exclude block user posts. `false` to include block user posts.
         * @return This Builder instance
         */
        fun excludeBlockUserPosts(excludeBlockUserPosts: Boolean) = apply {
            // The flag is passed to the use case unchanged. Its default of false keeps posts from
            // blocked users.
            this.excludeBlockUserPosts = excludeBlockUserPosts
        }

        /**
         * Builds the [AmityUserPostQuery] instance
         *
         * @return an instance of [AmityUserPostQuery]
         */
        fun build() = AmityUserPostQuery(
            userId, sortOption, isDeleted, postTypes, dataTypes, tags, includeMixedStructure, untilAt,
            invalidateCache, excludeBlockUserPosts
        )
    }
}
