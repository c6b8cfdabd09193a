/*
 * Saves one page of category results from the API by mapping the DTO list to entities and storing
 * them through CategoryLocalDataStore.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto
import io.reactivex.rxjava3.core.Completable

internal class CategoryQueryPersister : QueryPersister<EkoCommunityCategoryListDto>() {

    override fun persist(dto: EkoCommunityCategoryListDto): Completable {
        // A null results list is treated as an empty page, and the save runs only when the
        // returned Completable is subscribed.
        return CategoryLocalDataStore().saveCategories(CategoryEntityMapper().map(dto.results ?: emptyList()))
    }
}
