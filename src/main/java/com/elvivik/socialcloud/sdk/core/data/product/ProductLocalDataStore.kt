/*
 * Reads and writes product rows in the local user database: lookup by id, batch lookup in the
 * requested order, a paging source for keyword search, a live stream for one product, saving and
 * hard deletion. Saving is wrapped lazily in a Completable, so nothing is written until something
 * subscribes to it.
 */
package com.elvivik.socialcloud.sdk.core.data.product

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.ProductEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class ProductLocalDataStore {

    fun getProduct(productId: String) = UserDatabase.get().productDao().getByIdNow(productId)

    fun getProductSearchPagingSource(keyword: String): PagingSource<Int, ProductEntity> =
        UserDatabase.get().productPagingDao().getProductSearchPagingSource(keyword)

    fun observeProduct(productId: String): Flowable<ProductEntity> =
        UserDatabase.get().productDao().observeProduct(productId)
            .map {
                // The DAO emits a list; throwing inside map ends the Flowable with ITEM_NOT_FOUND,
                // so observers get an error and stop receiving updates instead of seeing an empty
                // emission.
                if (it.isEmpty()) {
                    throw AmityException.create(
                        "item not found",
                        null,
                        AmityError.ITEM_NOT_FOUND
                    )
                } else {
                    it[0]
                }
            }

    fun saveProducts(products: List<ProductEntity>): Completable =
        Completable.fromAction {
            UserDatabase.get().productDao().save(products)
        }

    fun hardDelete(productId: String): Completable =
        UserDatabase.get().productDao().deleteById(productId)

    fun getProducts(productIds: List<String>): List<ProductEntity> {
        var products: List<ProductEntity> = emptyList()
        // Runs the query on the io scheduler but blocks the calling thread until it finishes;
        // blockingAwait rethrows any failure, and an empty list is returned when no rows match.
        Completable.fromCallable {
            val dao = UserDatabase.get().productDao()
            val entities = dao.getByIdsNow(productIds)
            if (entities.isNotEmpty()) {
                // keep the order of the requested ids
                val productOrderMap = productIds.withIndex().associate { (index, productId) -> productId to index }
                products = entities.sortedBy { productOrderMap[it.productId] }
            }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return products
    }
}
