/*
 * Joins the remote and local user stores: fetches go to the server, responses are saved through
 * UserQueryPersister, and readers are served from the local table. The single-object hooks plug
 * into AmityObjectRepository. getUsers and paging add list access.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserQueryMediator
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class UserRepository : AmityObjectRepository<UserEntity, AmityUser>() {

    /**
     * A server failure fails the Completable and leaves the stored row unchanged.
     */
    override fun fetchAndSave(objectId: String): Completable =
        UserRemoteDataStore().getUser(objectId).flatMapCompletable { UserQueryPersister().persist(it) }

    override fun queryFromCache(objectId: String): UserEntity? = UserLocalDataStore().getUser(objectId)

    override fun observeFromCache(objectId: String): Flowable<UserEntity> = UserLocalDataStore().observeUser(objectId)

    override fun mapper(): ModelMapper<UserEntity, AmityUser> = UserModelMapper()

    /**
     * The stored users among userIds, emitted again whenever one changes, after the server's copies
     * are fetched and saved.
     */
    fun getUsers(userIds: List<String>): Flowable<List<AmityUser>> {
        val mapper = mapper()
        // andThen subscribes to the local Flowable only after the save completes, so the first
        // list already holds the server's copies. If the fetch fails, the Flowable errors before
        // emitting cached users.
        return UserRemoteDataStore().getUsers(userIds)
            .flatMapCompletable { UserQueryPersister().persist(it) }
            .andThen(UserLocalDataStore().observeUsers(userIds))
            .map { users -> users.map { mapper.map(it) } }
    }

    /**
     * Every user when keyword is null, else the users whose display name holds it; 20 a page.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getUserPagingData(keyword: String?): Flowable<PagingData<AmityUser>> {
        // The mediator and the paging source both key on UserQueryKeyCreator(keyword), so the
        // pages the mediator stores are the ones read back.
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false),
            mediator = UserQueryMediator(keyword),
            pagingSourceFactory = { UserLocalDataStore().getUserPagingSource(keyword) },
            mapper = mapper()
        ).create().toRx3()
    }

    /**
     * The server's reply is saved, so observers of that user get the returned row.
     */
    fun flag(userId: String): Completable =
        UserRemoteDataStore().flag(userId).flatMapCompletable { UserQueryPersister().persist(it) }

    fun unflag(userId: String): Completable =
        UserRemoteDataStore().unflag(userId).flatMapCompletable { UserQueryPersister().persist(it) }
}
