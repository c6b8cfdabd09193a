/*
 * Runs a semantic post search through PostRepository and composes each post of each page via
 * composed().
 */
package com.elvivik.socialcloud.sdk.social.domain.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Flowable

internal class SemanticSearchPostUseCase {

    /**
     * The target type is sent as its apiKey, or null when absent. The repository takes postTypes
     * before matchingOnlyParentPosts, unlike this method's order.
     */
    fun execute(
        query: String,
        targetType: AmityPost.TargetType?,
        targetId: String?,
        matchingOnlyParentPosts: Boolean,
        postTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): Flowable<PagingData<AmityPost>> =
        PostRepository().semanticSearchPosts(
            query, targetType?.apiKey, targetId, postTypes, matchingOnlyParentPosts, includeMixedStructure
        ).composed()
}
