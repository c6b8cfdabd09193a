package com.syvavia.ekosdk.internal.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import androidx.paging.map
import androidx.room.InvalidationTracker
import com.elvivik.socialcloud.sdk.common.ModelMapper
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
 * row is mapped to its model. A dynamic query's reactor runs while the result is subscribed.
 */
@OptIn(ExperimentalPagingApi::class)
class QueryStreamPagerCreator<Entity : Any, Model : Any>(
    private val pagingConfig: PagingConfig,
    private val mediator: RemoteMediator<Int, Entity>,
    private val pagingSourceFactory: () -> PagingSource<Int, Entity>,
    private val mapper: ModelMapper<Entity, Model>
) {

    fun create(): Flowable<PagingData<Model>> {
        val pager = Pager(
            config = pagingConfig,
            remoteMediator = mediator,
            pagingSourceFactory = watchingPageIds(pagingSourceFactory)
        )
        return Flowable.create({ emitter ->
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
            emitter.setCancellable { job.cancel() }
        }, BackpressureStrategy.LATEST).let { pages ->
            (mediator as? DynamicQueryStreamMediator<Entity, *, *>)
                ?.let { pages.mergeWith(it.observeReactor().onErrorComplete()) } ?: pages
        }
    }
}

/**
 * The sources of [factory], each loaded again after the next write to the stored page ids. Room's
 * own source starts watching its tables only after its first load, and misses a write that falls
 * in between, as the page ids that a mediator stores right after the response it persisted do.
 * The tracker holds the watch weakly: the source holds it, through its invalidated callback.
 */
internal fun <Entity : Any> watchingPageIds(
    factory: () -> PagingSource<Int, Entity>
): () -> PagingSource<Int, Entity> = {
    val source = factory()
    val tracker = UserDatabase.get().invalidationTracker
    val observer = object : InvalidationTracker.Observer("amity_paging_id") {
        override fun onInvalidated(tables: Set<String>) = source.invalidate()
    }
    tracker.addWeakObserver(observer)
    source.registerInvalidatedCallback { tracker.removeObserver(observer) }
    source
}
