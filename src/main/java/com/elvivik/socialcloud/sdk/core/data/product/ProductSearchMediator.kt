/*
 * Drives remote paging for a product keyword search. Each response is persisted locally and then
 * turned into a query token under the keyword-based stream key. The token records the next and
 * previous cursors and the returned product ids in response order. Remote and persister calls
 * return RxJava 3 types, which are bridged to RxJava 2 for the base mediator.
 */
package com.elvivik.socialcloud.sdk.core.data.product

import co.amity.rxbridge.toRx2
import com.syvavia.ekosdk.internal.api.dto.ProductQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.entity.ProductEntity
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

internal class ProductSearchMediator(private val keyword: String) :
    QueryStreamMediator<ProductEntity, ProductQueryDto>(
        AmityNonce.PRODUCT_SEARCH,
        queryStreamKeyCreator = ProductSearchKeyCreator(keyword)
    ) {
    override fun getFirstPageRequest(pageSize: Int): Single<ProductQueryDto> {
        return getRequest(pageSize, null)
    }

    override fun getFetchByTokenRequest(token: String): Single<ProductQueryDto> {
        return getRequest(null, token)
    }

    override fun persistResponse(dto: ProductQueryDto): Completable {
        return ProductQueryPersister().persist(dto).toRx2()
    }

    /**
     * The first page sends only a limit, and follow-up pages send only a cursor token, so one
     * request never carries both.
     */
    private fun getRequest(limit: Int?, token: String?): Single<ProductQueryDto> =
        ProductRemoteDataStore().searchProducts(keyword, limit, token).toRx2()

    override fun convertResponseToQueryToken(
        dto: ProductQueryDto
    ): QueryStreamQueryToken {
        return QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.token.next,
            dto.token.previous,
            dto.products.map { it.productId }
        )
    }
}
