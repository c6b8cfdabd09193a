package com.syvavia.ekosdk.internal.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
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
abstract class DynamicQueryStreamMediator<Entity : Any, Dto : Any, Model : ReactorObject>(
    val nonce: Int,
    val dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator
) : RemoteMediator<Int, Entity>() {

    private val hash: Int
        get() = dynamicQueryStreamKeyCreator.toMap().hashCode()

    abstract fun provideReactorPublisher(): Flowable<Model>

    abstract fun getFirstPageRequest(pageSize: Int): Single<Dto>

    abstract fun getFetchByTokenRequest(token: String): Single<Dto>

    abstract fun persistResponse(dto: Dto): Completable

    abstract fun convertResponseToQueryToken(dto: Dto): QueryStreamQueryToken

    /**
     * Whether the first page is fetched again even when pages of the query are stored; opening a
     * query shows the server's first page.
     */
    open fun forceRefresh(): Boolean = true

    /**
     * Each object the reactor emits goes to the front of the stored query, unless it is there.
     */
    fun observeReactor(): Completable {
        return provideReactorPublisher()
            .flatMapCompletable { model ->
                Completable.fromAction {
                    UserDatabase.get().queryTokenDao().insertFirst(hash, nonce, model.uniqueId())
                }
            }
    }

    override suspend fun initialize(): InitializeAction {
        return if (forceRefresh() || UserDatabase.get().queryTokenDao().getPageCount(hash, nonce) == 0) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Entity>): MediatorResult {
        val dao = UserDatabase.get().queryTokenDao()
        return try {
            val request = when (loadType) {
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.REFRESH -> getFirstPageRequest(state.config.pageSize)
                LoadType.APPEND -> {
                    val token = dao.getNextToken(hash, nonce)
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                    getFetchByTokenRequest(token)
                }
            }
            val dto = request.await()
            persistResponse(dto).await()
            val queryToken = convertResponseToQueryToken(dto)
            if (loadType == LoadType.REFRESH) {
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
            MediatorResult.Success(endOfPaginationReached = queryToken.nextToken == null)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
        val disposable = subscribe(
            { continuation.resume(it) },
            { continuation.resumeWithException(it) }
        )
        continuation.invokeOnCancellation { disposable.dispose() }
    }

    private suspend fun Completable.await() {
        toSingleDefault(Unit).await()
    }
}
