package com.elvivik.socialcloud.sdk.core.data.follow

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.data.follow.paging.FollowQueryMediator
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowInfo
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class FollowRepository {

    /**
     * The users the current user blocks and the users who block the current user. The blocked
     * users are fetched first when the blocked user cache has expired; a failed fetch leaves the
     * stored ones.
     */
    fun observeAllBlockRelatedUserIds(): Flowable<Set<String>> {
        val fetch = CoreClient.blockedUserSyncEngine?.ensureFetched()?.onErrorComplete() ?: Completable.complete()
        return fetch.andThen(
            FollowLocalDataStore()
                .observeAllBlockRelatedUserIds(AmityCoreClient.getUserId())
                .map { it.toSet() }
        )
    }

    /**
     * Emits the current user's relation towards userId once the request is stored: accepted, or
     * pending while userId has still to approve it.
     */
    fun follow(userId: String): Single<AmityFollowStatus> {
        val myUserId = AmityCoreClient.getUserId()
        return FollowRemoteDataStore().requestFollow(userId).flatMap { dto ->
            persist(dto).toSingle {
                AmityFollowStatus.enumOf(dto.follows.firstOrNull { it.sourceUserId == myUserId && it.targetUserId == userId }?.status)
            }
        }
    }

    fun unfollow(userId: String): Completable = FollowRemoteDataStore().unfollow(userId).flatMapCompletable(::persist)

    fun acceptFollow(userId: String): Completable = FollowRemoteDataStore().acceptFollow(userId).flatMapCompletable(::persist)

    fun declineFollow(userId: String): Completable = FollowRemoteDataStore().declineFollow(userId).flatMapCompletable(::persist)

    fun blockUser(userId: String): Completable = FollowRemoteDataStore().blockUser(userId).flatMapCompletable(::persist)

    fun unblockUser(userId: String): Completable = FollowRemoteDataStore().unblockUser(userId).flatMapCompletable(::persist)

    /**
     * The current user's counts, pending requests included, fetched and then observed.
     */
    fun getMyFollowInfo(): Flowable<AmityFollowInfo> {
        return FollowRemoteDataStore().getMyFollowInfo().flatMapCompletable(::persist)
            .andThen(FollowLocalDataStore().observeFollowCount(AmityCoreClient.getUserId()))
            .map { toFollowInfo(it, null) }
    }

    /**
     * The counts of userId and the current user's relation towards userId, fetched and then
     * observed.
     */
    fun getUserFollowInfo(userId: String): Flowable<AmityFollowInfo> {
        val localDataStore = FollowLocalDataStore()
        return FollowRemoteDataStore().getUserFollowInfo(userId).flatMapCompletable(::persist)
            .andThen(
                Flowable.combineLatest(
                    localDataStore.observeFollowCount(userId),
                    localDataStore.observeUserFollow(AmityCoreClient.getUserId(), userId)
                ) { count, follow -> toFollowInfo(count, AmityFollowStatus.enumOf(follow.status)) }
            )
    }

    /**
     * The followers of userId, or of the current user when userId is null.
     */
    fun getFollowers(userId: String?, filter: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> =
        relations(
            AmityNonce.FOLLOWER_LIST, userId, filter, FollowRemoteDataStore()::getMyFollowers,
            FollowRemoteDataStore()::getUserFollowers, FollowLocalDataStore()::getFollowersPagingSource
        )

    /**
     * The users that userId follows, or that the current user follows when userId is null.
     */
    fun getFollowings(userId: String?, filter: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> =
        relations(
            AmityNonce.FOLLOWING_LIST, userId, filter, FollowRemoteDataStore()::getMyFollowings,
            FollowRemoteDataStore()::getUserFollowings, FollowLocalDataStore()::getFollowingsPagingSource
        )

    fun getBlockedUsers(): Flowable<PagingData<AmityUser>> {
        return page(
            AmityNonce.BLOCKED_LIST,
            AmityFollowPagingDao.queryKey(AmityCoreClient.getUserId()),
            FollowRemoteDataStore()::getBlockedUsers,
            { FollowLocalDataStore().getBlockedPagingSource(AmityCoreClient.getUserId()) },
            FollowUserModelMapper { it.targetUserId }
        )
    }

    fun getBlockingUsers(): Flowable<PagingData<AmityUser>> {
        return page(
            AmityNonce.BLOCKING_LIST,
            AmityFollowPagingDao.queryKey(AmityCoreClient.getUserId()),
            FollowRemoteDataStore()::getBlockingUsers,
            { FollowLocalDataStore().getBlockingPagingSource(AmityCoreClient.getUserId()) },
            FollowUserModelMapper { it.sourceUserId }
        )
    }

    /**
     * The stored users the current user blocks, once the blocked user cache is fresh.
     */
    fun getAllBlockedUsers(): Single<List<AmityUser>> {
        val fetch = CoreClient.blockedUserSyncEngine?.ensureFetched() ?: Completable.complete()
        val mapper = FollowUserModelMapper { it.targetUserId }
        return fetch.andThen(FollowLocalDataStore().getBlockedUsers(AmityCoreClient.getUserId()))
            .map { follows -> follows.map(mapper::map) }
    }

    /**
     * A follower or following list: the "me" request when userId is null, else the user's request.
     */
    private fun relations(
        nonce: Int,
        userId: String?,
        filter: AmityFollowStatusFilter,
        myRequest: (AmityFollowStatusFilter, Int?, String?) -> Single<EkoFollowQueryDto>,
        userRequest: (String, AmityFollowStatusFilter, Int?, String?) -> Single<EkoFollowQueryDto>,
        pagingSource: (String, AmityFollowStatusFilter) -> PagingSource<Int, EkoUserFollowStatusEntity>
    ): Flowable<PagingData<AmityFollowRelationship>> {
        val listUserId = userId ?: AmityCoreClient.getUserId()
        return page(
            nonce,
            AmityFollowPagingDao.queryKey(listUserId, filter),
            { limit, token -> userId?.let { userRequest(it, filter, limit, token) } ?: myRequest(filter, limit, token) },
            { pagingSource(listUserId, filter) },
            FollowRelationshipModelMapper()
        )
    }

    private fun persist(dto: EkoFollowListDto): Completable = FollowQueryPersister().persist(dto)

    private fun toFollowInfo(count: EkoFollowCountEntity, status: AmityFollowStatus?): AmityFollowInfo {
        return AmityFollowInfo(
            followerCount = count.followerCount ?: 0,
            followingCount = count.followingCount ?: 0,
            pendingCount = count.pendingCount ?: 0,
            status = status
        )
    }

    /**
     * Pages a follow list 20 at a time: [request] fetches it from the server, [pagingSource] reads
     * the stored relations it covers.
     */
    @OptIn(ExperimentalPagingApi::class)
    private fun <Model : Any> page(
        nonce: Int,
        key: Map<String, Any?>,
        request: (Int?, String?) -> Single<EkoFollowQueryDto>,
        pagingSource: () -> PagingSource<Int, EkoUserFollowStatusEntity>,
        mapper: ModelMapper<EkoUserFollowStatusEntity, Model>
    ): Flowable<PagingData<Model>> {
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false),
            mediator = FollowQueryMediator(nonce, key, request),
            pagingSourceFactory = pagingSource,
            mapper = mapper
        ).create().toRx3()
    }
}
