package com.syvavia.ekosdk.internal.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import androidx.room.InvalidationTracker
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pages a query's rows from the database while the mediator fetches them from the server; each
 * row is mapped to its model. The mediator's reactor runs while the result is subscribed.
 */
class DynamicQueryStreamPagerCreator<Entity : Any, Model : ReactorObject>(
    private val pagingConfig: PagingConfig,
    private val mediator: DynamicQueryStreamMediator<Entity, *, Model>,
    private val pagingSourceFactory: () -> PagingSource<Int, Entity>,
    private val mapper: ModelMapper<Entity, Model>
) {

    @OptIn(ExperimentalPagingApi::class)
    fun create(): Flowable<PagingData<Model>> {
        // Room drops a change that comes while a new paging source makes its first load, as a page
        // the mediator stores just after the previous source was replaced does: the latest source
        // is invalidated on each change to the query rows, so such a page reaches the list.
        var latest: PagingSource<Int, Entity>? = null
        val pager = Pager(
            config = pagingConfig,
            remoteMediator = mediator,
            pagingSourceFactory = { pagingSourceFactory().also { latest = it } }
        )
        val rowsChanged = object : InvalidationTracker.Observer("amity_paging_id") {
            override fun onInvalidated(tables: Set<String>) {
                latest?.invalidate()
            }
        }
        return Flowable.create<PagingData<Model>>({ emitter ->
            val tracker = UserDatabase.get().invalidationTracker
            tracker.addObserver(rowsChanged)
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    pager.flow.collect { pagingData ->
                        emitter.onNext(pagingData.map { mapper.map(it) })
                    }
                    emitter.onComplete()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    emitter.tryOnError(e)
                }
            }
            emitter.setCancellable {
                job.cancel()
                tracker.removeObserver(rowsChanged)
            }
        }, BackpressureStrategy.LATEST)
            .mergeWith(mediator.observeReactor().onErrorComplete())
    }
}
