/*
 * Coordinates invitation data between the remote data store and the local database. Fetch and
 * create calls go to the remote store, and their responses are persisted locally before being
 * mapped to AmityInvitation models. Observe and lookup calls read only the local store. Accept,
 * reject and cancel send the remote request first and change the cached status only after it
 * succeeds. Paged listing pairs a mediator that loads remotely with local paging sources, so the
 * pager reflects what has been stored.
 */
package com.elvivik.socialcloud.sdk.core.data.invitation

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.reaction.paging.InvitationMediator
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationStatus
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.socket.request.CreateInvitationsRequest
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class InvitationRepository : EkoObjectRepository() {

    private val defaultPageSize = 15

    fun getInvitationPagingData(
        type: AmityInvitationType,
        target: InvitationMediator.Target
    ): Flowable<PagingData<AmityInvitation>> {
        // Placeholders are off, so the list holds only loaded items. The factory lambda builds a
        // fresh local paging source each time it is invoked, which the paging library needs after
        // every invalidation.
        val pagerCreator = DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                pageSize = defaultPageSize,
                enablePlaceholders = false
            ),
            mediator = InvitationMediator(type, target),
            pagingSourceFactory = { InvitationLocalDataStore().getInvitationsPagingSource(type, target) },
            mapper = InvitationModelMapper()
        )
        return pagerCreator.create().toRx3()
    }

    fun getMyCommunityInvitation(communityId: String): Single<List<AmityInvitation>> {
        // Persisting finishes before the mapped list is emitted, so local observers already hold
        // the rows when this Single succeeds. A failed fetch or save fails the Single.
        return InvitationRemoteDataStore().getMyInvitations(
            AmityInvitationType.COMMUNITY_MEMBER,
            InvitationMediator.Target.COMMUNITY(communityId)
        ).flatMap { invitationDto ->
            InvitationQueryPersister().persist(invitationDto)
                .andThen(Single.just(InvitationEntityMapper().map(invitationDto)))
        }.map {
            // Only the first invitation is kept: three returned invitations give a one-element
            // list, and none gives an empty list.
            if(it.isEmpty()) listOf()
            else it.subList(0, 1).map(InvitationModelMapper()::map)
        }
    }

    fun createCommunityInvitations(communityId: String, userIds: List<String>): Completable {
        // Completes only after the response has been written locally, and the response itself is
        // not passed on.
        return InvitationRemoteDataStore().createInvitations(
            CreateInvitationsRequest(
                invitationType = AmityInvitationType.COMMUNITY_MEMBER.value,
                targetId = communityId,
                targetType = "community",
                userIds = userIds
            )
        ).flatMapCompletable { dto -> InvitationQueryPersister().persist(dto) }
    }

    fun createCohostInvitation(roomId: String, userId: String): Completable {
        // Same flow as community invitations, but targets a room with exactly one invited user.
        return InvitationRemoteDataStore().createInvitations(
            CreateInvitationsRequest(
                invitationType = AmityInvitationType.LIVESTREAM_COHOST.value,
                targetId = roomId,
                targetType = "room",
                userIds = listOf(userId)
            )
        ).flatMapCompletable { dto -> InvitationQueryPersister().persist(dto) }
    }

    fun getMyCohostInvitation(roomId: String): Single<List<AmityInvitation>> {
        return InvitationRemoteDataStore().getMyInvitations(
            AmityInvitationType.LIVESTREAM_COHOST,
            InvitationMediator.Target.ROOM(roomId)
        ).flatMap { invitationDto ->
            InvitationQueryPersister().persist(invitationDto)
                .andThen(Single.just(InvitationEntityMapper().map(invitationDto)))
        }.map {
            // As in the community variant, the result is trimmed to at most one invitation.
            if(it.isEmpty()) listOf()
            else it.subList(0, 1).map(InvitationModelMapper()::map)
        }
    }

    fun observeMyInvitation(
        targetId: String,
        targetType: String,
    ): Flowable<AmityInvitation> {
        // The current user id is read once when this is called, so a later change of user does not
        // retarget the stream.
        return InvitationLocalDataStore()
            .observeUserInvitation(
                targetId = targetId,
                targetType = targetType,
                invitedUserId = AmityCoreClient.getUserId()
            ).map(InvitationModelMapper()::map)

    }

    fun getInvitationById(invitationId: String): AmityInvitation? {
        val entity = InvitationLocalDataStore().getInvitationById(invitationId)
        // Synchronous local lookup that returns null when no cached row matches the id.
        return if (entity != null) InvitationModelMapper().map(entity)
        else null
    }

    fun observeInvitations(targetId: String, targetType: String): Flowable<List<AmityInvitation>> {
        return InvitationLocalDataStore()
            .observeInvitations(
                targetId = targetId,
                targetType = targetType
            ).map {
                // Each list the DAO emits is cut to its first invitation, so subscribers see at
                // most one item per emission.
                if(it.isEmpty()) listOf()
                else it.subList(0, 1).map(InvitationModelMapper()::map)
            }
    }

    fun acceptInvitation(invitationId: String): Completable {
        // The local status becomes APPROVED only after the remote call succeeds. On failure the
        // cached row is left unchanged and the error reaches the Completable. subscribeOn moves
        // the subscription onto the io scheduler, and ignoreElement discards the response, so
        // callers learn only success or failure.
        return InvitationRemoteDataStore().acceptInvitation(
            invitationId
        ).doOnSuccess {
            InvitationLocalDataStore().updateStatus(invitationId, AmityInvitationStatus.APPROVED)
        }
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    fun rejectInvitation(invitationId: String): Completable {
        // Follows the same order as acceptInvitation but records REJECTED.
        return InvitationRemoteDataStore().rejectInvitation(
            invitationId
        ).doOnSuccess {
            InvitationLocalDataStore().updateStatus(invitationId, AmityInvitationStatus.REJECTED)
        }
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    fun cancelInvitation(invitationId: String): Completable {
        // Follows the same order as acceptInvitation but records CANCELLED.
        return InvitationRemoteDataStore().cancelInvitation(
            invitationId
        ).doOnSuccess {
            InvitationLocalDataStore().updateStatus(invitationId, AmityInvitationStatus.CANCELLED)
        }
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }
}
