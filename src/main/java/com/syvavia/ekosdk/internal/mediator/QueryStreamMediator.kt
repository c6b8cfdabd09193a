package com.syvavia.ekosdk.internal.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Fetches the pages of one query from the server into the database. Each page's row ids are
 * stored in order under the hash of the key creator's parameters and the nonce, where the paging
 * DAO of the entity reads them back.
 */
@OptIn(ExperimentalPagingApi::class)
abstract class QueryStreamMediator<Entity : Any, Dto : Any>(
    val nonce: Int,
    val queryStreamKeyCreator: QueryStreamKeyCreator,
    @Suppress("UNUSED_PARAMETER") invalidateCache: Boolean = false
) : RemoteMediator<Int, Entity>() {

    private val hash: Int
        get() = queryStreamKeyCreator.toMap().hashCode()

    abstract fun getFirstPageRequest(pageSize: Int): Single<Dto>

    abstract fun getFetchByTokenRequest(token: String): Single<Dto>

    abstract fun persistResponse(dto: Dto): Completable

    abstract fun convertResponseToQueryToken(dto: Dto): QueryStreamQueryToken

    /**
     * Whether the first page is fetched again even when pages of the query are stored: opening a
     * query shows the server's first page, whether or not the caller asked to [invalidateCache].
     */
    open fun forceRefresh(): Boolean = true

    /**
     * Fetches the first page and stores it in place of the query's stored pages.
     */
    fun refresh(pageSize: Int): Completable {
        return Single.defer { getFirstPageRequest(pageSize) }
            .flatMap { savePage(it, true) }
            .ignoreElement()
    }

    override suspend fun initialize(): InitializeAction {
        return if (forceRefresh() || UserDatabase.get().queryTokenDao().getPageCount(hash, nonce) == 0) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Entity>): MediatorResult {
        return try {
            val endReached = when (loadType) {
                LoadType.PREPEND -> true
                LoadType.REFRESH -> savePage(getFirstPageRequest(state.config.pageSize).await(), true).await()
                LoadType.APPEND -> {
                    val token = UserDatabase.get().queryTokenDao().getNextToken(hash, nonce)
                    token == null || savePage(getFetchByTokenRequest(token).await(), false).await()
                }
            }
            MediatorResult.Success(endOfPaginationReached = endReached)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    /**
     * Persists the response and stores its page after the stored ones, or in their place on a
     * refresh; emits whether it was the last page.
     */
    private fun savePage(dto: Dto, refresh: Boolean): Single<Boolean> {
        return persistResponse(dto).andThen(Single.fromCallable {
            val dao = UserDatabase.get().queryTokenDao()
            val queryToken = convertResponseToQueryToken(dto)
            if (refresh) {
                dao.clear(hash, nonce)
            }
            dao.savePage(
                hash,
                nonce,
                dao.getPageCount(hash, nonce),
                queryToken.nextToken,
                queryToken.previousToken,
                queryToken.queryItems
            )
            queryToken.nextToken == null
        })
    }

    private suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
        val disposable = subscribe(
            { continuation.resume(it) },
            { continuation.resumeWithException(it) }
        )
        continuation.invokeOnCancellation { disposable.dispose() }
    }
}
