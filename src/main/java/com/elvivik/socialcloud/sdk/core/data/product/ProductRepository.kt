/*
 * Serves products as a paged keyword search and as single-object lookups. Search pages are read
 * from a local paging source for the keyword, while ProductSearchMediator fetches remote pages and
 * persists them; entities are mapped to AmityProduct and bridged to RxJava 3. Single lookups read
 * or observe the local store, and fetchAndSave pulls one product remotely and persists it.
 */
package com.elvivik.socialcloud.sdk.core.data.product

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.product.AmityProduct
import com.syvavia.ekosdk.internal.entity.ProductEntity
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class ProductRepository : AmityObjectRepository<ProductEntity, AmityProduct>() {
    @OptIn(ExperimentalPagingApi::class)
    fun getProductSearchPagingData(keyword: String):
            Flowable<PagingData<AmityProduct>> {
        // Pages hold 20 items with no placeholders, and the mediator and the local paging source
        // are both built from the same keyword.
        return QueryStreamPagerCreator(
            PagingConfig(pageSize = 20, enablePlaceholders = false),
            mediator = ProductSearchMediator(keyword),
            mapper = ProductModelMapper(),
            pagingSourceFactory = {
                ProductLocalDataStore().getProductSearchPagingSource(keyword)
            }
        ).create().toRx3()
    }

    override fun fetchAndSave(objectId: String): Completable {
        return ProductRemoteDataStore().getProduct(objectId)
            .flatMapCompletable {
                ProductQueryPersister().persist(it)
            }.onErrorResumeNext {
                // If the server reports the product as not found, the local copy is hard-deleted
                // before the original error is re-emitted; any other error passes through and
                // leaves the cache unchanged.
                if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                    ProductLocalDataStore().hardDelete(objectId)
                        .andThen(Completable.error(it))
                } else {
                    Completable.error(it)
                }
            }
    }

    override fun queryFromCache(objectId: String): ProductEntity? {
        return ProductLocalDataStore().getProduct(objectId)
    }

    override fun mapper(): ModelMapper<ProductEntity, AmityProduct> {
        return ProductModelMapper()
    }

    override fun observeFromCache(objectId: String): Flowable<ProductEntity> {
        return ProductLocalDataStore().observeProduct(objectId)
    }

    /**
     * Reads only the local store and makes no remote request.
     */
    fun getProducts(productIds: List<String>): List<AmityProduct> {
        return ProductLocalDataStore().getProducts(productIds)
            .map { mapper().map(it) }
    }
}
