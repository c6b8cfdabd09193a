/*
 * Serves global story targets to the domain layer in four ways: a paged stream that pairs a remote
 * mediator with the local paging source, a stream of targets that change locally while a query is
 * shown, a single cached lookup, and a local seen-expiry update. Every read maps cached entities
 * through StoryTargetModelMapper. Each call builds fresh data stores and mappers, so the class
 * holds no state.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetMediator
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@OptIn(ExperimentalPagingApi::class)
internal class StoryTargetRepository {

    /**
     * This is the page size given to PagingConfig. With the library's default initial load of
     * three pages, the first load asks for 60 items.
     */
    fun getDefaultPageSize(): Int = 20

    /**
     * The factory lambda makes a new local paging source each time the pager asks, because a
     * paging source serves one generation only; the mediator fetches pages for the same option.
     */
    fun getGlobalStoryTargets(option: AmityGlobalStoryTargetsQueryOption): Flowable<PagingData<AmityStoryTarget>> =
        DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(getDefaultPageSize()),
            mediator = StoryTargetMediator(option),
            pagingSourceFactory = { StoryTargetLocalDataStore().getPagingSource(option) },
            mapper = StoryTargetModelMapper()
        ).create().toRx3()

    /**
     * Targets that gain a story on this device while the query is shown, unless a SEEN query.
     */
    fun getLatestStoryTargets(
        option: AmityGlobalStoryTargetsQueryOption,
        keyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityStoryTarget> {
        // A SEEN query gets no live additions, so this stream completes at once without reading
        // the store.
        if (option == AmityGlobalStoryTargetsQueryOption.SEEN) return Flowable.empty()
        return StoryTargetLocalDataStore().getLatest(keyCreator, nonce)
            .map { StoryTargetModelMapper().map(it) }
    }

    /**
     * Returns null when the target is not cached.
     */
    fun getStoryTarget(targetType: String, targetId: String): AmityStoryTarget? =
        StoryTargetLocalDataStore().getTarget(targetType, targetId)?.let { StoryTargetModelMapper().map(it) }

    fun updateStoryTargetLocalLastStorySeenExpiresAt(targetType: String, targetId: String, expiresAt: DateTime): Completable =
        StoryTargetLocalDataStore().updateLocalLastStorySeenExpiresAt(targetType, targetId, expiresAt)
}
