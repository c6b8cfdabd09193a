/*
 * Builds the category stream the app pages through. A CategoryMediator loads pages from the
 * server, the paging source reads stored categories from CategoryLocalDataStore, and
 * CategoryModelMapper turns each stored entity into an AmityCommunityCategory. getLatestCategory
 * reads stored matches for a key creator and nonce that the caller supplies, mapped the same way.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.paging.CategoryMediator
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Flowable

internal class CategoryRepository {

    fun getCategoryPagingData(
        sortOption: AmityCommunityCategorySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunityCategory>> {
        // The pager and the source factory share one mediator, so the local query uses the key
        // creator and nonce of the pages that this mediator stores.
        val mediator = CategoryMediator(sortOption, isDeleted)
        return DynamicQueryStreamPagerCreator(
            PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            mediator,
            { CategoryLocalDataStore().getCategoryPagingSource(mediator.dynamicQueryStreamKeyCreator, mediator.nonce) },
            CategoryModelMapper()
        ).create().toRx3()
    }

    fun getLatestCategory(
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityCommunityCategory> {
        return CategoryLocalDataStore().getLatestCategory(isDeleted, dynamicQueryStreamKeyCreator, nonce)
            .map { CategoryModelMapper().map(it) }
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
