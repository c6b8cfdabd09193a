package com.elvivik.socialcloud.sdk.testing

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.Closeable
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/** Shows the pages that [pages] gives as a list on screen would: collects each PagingData and reads its items. */
class PagedList<T : Any>(pages: Flowable<PagingData<T>>) : Closeable {
    private val executor = Executors.newSingleThreadExecutor()
    private val scope = CoroutineScope(SupervisorJob() + executor.asCoroutineDispatcher())
    private val updates = AtomicInteger()
    private val presenter = object : PagingDataPresenter<T>(executor.asCoroutineDispatcher()) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }
    private var collecting: Job? = null
    private val subscription: Disposable

    /** Whether the server's first page has been asked for and answered (or refused), when the pages have a mediator. */
    @Volatile private var mediatorRefreshing = false
    @Volatile private var firstPageLoaded = false

    init {
        presenter.addOnPagesUpdatedListener { updates.incrementAndGet() }
        presenter.addLoadStateListener { states ->
            val refresh = states.mediator?.refresh
            if (refresh is LoadState.Loading) mediatorRefreshing = true
            else if (refresh == null || mediatorRefreshing) firstPageLoaded = true
        }
        subscription = pages.subscribe { data ->
            scope.launch {
                collecting?.cancel()
                collecting = launch { presenter.collectFrom(data) }
            }
        }
    }

    /** The items shown once loading has settled after at least one more update of the pages. */
    fun items(timeoutMs: Long = 10_000): List<T> = awaitSettled(updates.get(), timeoutMs)

    /** Scrolls to the last item, which asks for the next page, and gives the items once loading settles. */
    fun loadMore(timeoutMs: Long = 10_000): List<T> {
        val seen = updates.get()
        executor.submit { if (presenter.size > 0) presenter[presenter.size - 1] }.get()
        return awaitSettled(seen, timeoutMs)
    }

    /** The error that the last refresh from the server ended with, once loading settles; null when none did. */
    fun refreshError(timeoutMs: Long = 10_000): Throwable? {
        awaitSettled(updates.get() - 1, timeoutMs)
        val states = presenter.loadStateFlow.value
        return ((states?.mediator?.refresh ?: states?.refresh) as? LoadState.Error)?.error
    }

    private fun awaitSettled(seen: Int, timeoutMs: Long): List<T> {
        val deadline = System.currentTimeMillis() + timeoutMs
        var quietSince = 0L
        while (System.currentTimeMillis() < deadline) {
            val states = presenter.loadStateFlow.value
            val loading = states == null || states.refresh is LoadState.Loading || states.append is LoadState.Loading ||
                states.prepend is LoadState.Loading
            if (updates.get() > seen && !loading && firstPageLoaded) {
                if (quietSince == 0L) quietSince = System.currentTimeMillis()
                if (System.currentTimeMillis() - quietSince >= 300) break
            } else {
                quietSince = 0L
            }
            Thread.sleep(20)
        }
        return executor.submit<List<T>> { presenter.snapshot().items }.get()
    }

    override fun close() {
        subscription.dispose()
        scope.cancel()
        executor.shutdown()
    }
}
