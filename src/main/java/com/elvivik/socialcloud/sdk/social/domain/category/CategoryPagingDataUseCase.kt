/*
 * Pages community categories straight from CategoryRepository in the given sort. A null isDeleted
 * is passed through unchanged, and no composing or mapping is added here.
 */
package com.elvivik.socialcloud.sdk.social.domain.category

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository
import io.reactivex.rxjava3.core.Flowable

internal class CategoryPagingDataUseCase {

    fun execute(
        sortOption: AmityCommunityCategorySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunityCategory>> {
        return CategoryRepository().getCategoryPagingData(sortOption, isDeleted)
    }
}
