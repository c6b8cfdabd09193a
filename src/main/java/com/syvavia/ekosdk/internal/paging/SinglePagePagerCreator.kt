package com.syvavia.ekosdk.internal.paging

import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import io.reactivex.rxjava3.core.Flowable

/**
 * A query of one page: the stored rows of the query, mapped to their models, while the mediator
 * fetches the page from the server once and stores it in place of the stored one.
 */
class SinglePagePagerCreator<Entity : Any, Model : Any>(
    private val mediator: QueryStreamMediator<Entity, *>,
    private val storedRows: Flowable<List<Entity>>,
    private val mapper: ModelMapper<Entity, Model>
) {

    fun create(): Flowable<List<Model>> {
        return storedRows
            .map { entities -> entities.map { mapper.map(it) } }
            .mergeWith(mediator.refresh(PAGE_SIZE).toRx3())
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
