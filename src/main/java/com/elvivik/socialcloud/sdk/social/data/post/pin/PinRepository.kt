/*
 * Builds two pinned-post streams: a paged one for a community query, 20 items per page, and a
 * single-list one for the global pins. In each, a PinnedPostMediator fetches through PinApi and
 * persists the answer, the stored pin rows for the same PinnedPostKeyCreator feed the stream, and
 * PinnedPostModelMapper turns each stored pin into an AmityPinnedPost. The same key creator
 * instance goes to both the mediator and the DAO read, so the fetched pins and the shown rows
 * belong to one query.
 */
package com.elvivik.socialcloud.sdk.social.data.post.pin

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinSortByOptions
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.SinglePagePagerCreator
import io.reactivex.rxjava3.core.Flowable

/**
 * Pinned posts: the stored pins of a query, while its mediator fetches them from the server.
 */
@OptIn(ExperimentalPagingApi::class)
internal class PinRepository {

    fun getPinnedPosts(
        communityId: String,
        placement: String?,
        includeMixedStructure: Boolean,
        sortBy: AmityPinSortByOptions
    ): Flowable<PagingData<AmityPinnedPost>> {
        // sortBy enters the key by its enum name, the same string the request sends, so each sort
        // order keeps its own stored rows.
        val keyCreator = PinnedPostKeyCreator(communityId, placement, sortBy.name, includeMixedStructure)
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = 20),
            mediator = PinnedPostMediator(AmityNonce.PINNED_POST_LIST, keyCreator) {
                AmityHttpClient.get(PinApi::class).flatMap {
                    it.getPinnedPosts(communityId, placement, sortBy.name, includeMixedStructure)
                }
            },
            pagingSourceFactory = { UserDatabase.get().pinPagingDao().getPinPagingSource(keyCreator) },
            mapper = PinnedPostModelMapper()
        ).create().toRx3()
    }

    fun getGlobalPinnedPosts(includeMixedStructure: Boolean): Flowable<List<AmityPinnedPost>> {
        // All three query fields are null, so the global pins never share a key with a community
        // query, whose communityId is never null.
        val keyCreator = PinnedPostKeyCreator(null, null, null, includeMixedStructure)
        return SinglePagePagerCreator(
            mediator = PinnedPostMediator(AmityNonce.GLOBAL_PINNED_POST_LIST, keyCreator) {
                AmityHttpClient.get(PinApi::class).flatMap { it.getGlobalPinnedPosts(includeMixedStructure) }
            },
            storedRows = UserDatabase.get().globalPinPagingDao().getGlobalPins(keyCreator),
            mapper = PinnedPostModelMapper()
        ).create()
    }
}
