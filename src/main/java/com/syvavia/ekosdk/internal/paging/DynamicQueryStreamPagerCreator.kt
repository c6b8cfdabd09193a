/*
 * Bridges a coroutine Pager into an RxJava Flowable: Paging's flow is collected on the IO
 * dispatcher, each PagingData is mapped and pushed to the emitter, and cancelling the subscription
 * cancels that job. The mediator's reactor is merged in, with its errors turned into completion,
 * so a reactor failure never ends the page stream.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.ReactorObject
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
        val pager = Pager(
            config = pagingConfig,
            remoteMediator = mediator,
            pagingSourceFactory = watchingPageIds(pagingSourceFactory)
        )
        // LATEST keeps only the newest PagingData when downstream is slow, since each one replaces
        // the one before.
        return Flowable.create<PagingData<Model>>({ emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    pager.flow.collect { pagingData ->
                        emitter.onNext(pagingData.map { mapper.map(it) })
                    }
                    emitter.onComplete()
                } catch (e: CancellationException) {
                    // Rethrown so that a cancel from setCancellable ends the job without being
                    // reported as an error.
                    throw e
                } catch (e: Throwable) {
                    // tryOnError drops the error if downstream is already disposed, instead of
                    // passing it to RxJava's global error handler.
                    emitter.tryOnError(e)
                }
            }
            emitter.setCancellable { job.cancel() }
        }, BackpressureStrategy.LATEST)
            .mergeWith(mediator.observeReactor().onErrorComplete())
    }
}
