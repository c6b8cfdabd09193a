/*
 * Pages community categories for one sort option and deletion filter. It sends first-page and
 * token requests to the remote store, saves each response locally, and turns each response into a
 * query token. That token holds the next and previous cursors plus the returned category ids in
 * order. The DynamicQueryStreamMediator base class, keyed by the CATEGORY_LIST nonce and a
 * CategoryKeyCreator built from the same two filters, drives these calls. provideReactorPublisher
 * watches for updates through that same key creator and nonce.
 */
package com.elvivik.socialcloud.sdk.social.data.category.paging

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.CategoryQueryPersister
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * sortOption and isDeleted go into both the key creator and every remote request, so the stored
 * query key and the server query describe the same filters.
 */
internal class CategoryMediator(
    private val sortOption: AmityCommunityCategorySortOption,
    private val isDeleted: Boolean?,
) : DynamicQueryStreamMediator<CommunityCategoryEntity, EkoCommunityCategoryListDto, AmityCommunityCategory>(
    AmityNonce.CATEGORY_LIST,
    CategoryKeyCreator(sortOption, isDeleted)
) {
    override fun forceRefresh(): Boolean {
        return true
    }

    override fun provideReactorPublisher(): Flowable<AmityCommunityCategory> {
        return CategoryRepository().getLatestCategory(isDeleted, dynamicQueryStreamKeyCreator, nonce).toRx2()
    }

    /**
     * The first page sends only the page size and no token; page fetches by token send only the
     * token and no limit.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoCommunityCategoryListDto> {
        return getRequest(limit = pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoCommunityCategoryListDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: EkoCommunityCategoryListDto): Completable {
        return CategoryQueryPersister().persist(dto).toRx2()
    }

    /**
     * Ids come from dto.results in response order. A missing results list gives an empty id list
     * rather than failing, and a missing token gives null next and previous cursors.
     */
    override fun convertResponseToQueryToken(dto: EkoCommunityCategoryListDto): DynamicQueryStreamQueryToken {
        val next = dto.token?.next
        val previous = dto.token?.previous
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator, next, previous, dto.results?.map { it.categoryId } ?: emptyList()
        )
    }

    /**
     * Each call makes a new CategoryRemoteDataStore. The sort option goes to the server as its
     * apiKey string, and a null limit or token is passed on unchanged inside
     * QueryOptionsRequestParams.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoCommunityCategoryListDto> =
        CategoryRemoteDataStore().queryCategories(
            categorySortOption = sortOption.apiKey,
            isDeleted = isDeleted,
            queryOptionsRequestParams = QueryOptionsRequestParams(
                limit = limit,
                token = token
            )
        ).toRx2()

}
