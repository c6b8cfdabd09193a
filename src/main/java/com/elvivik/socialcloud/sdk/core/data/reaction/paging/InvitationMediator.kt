/*
 * Pages invitations of one type for the current user, a community or a room, by supplying the
 * requests, persistence and token conversion that DynamicQueryStreamMediator calls. First-page and
 * token requests both go through getRequest, which picks the endpoint by target. Each response is
 * persisted after prefetching the communities its community invitations point at. Its invitation
 * ids and next/previous tokens then become the query token. No reactor events are supplied.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction.paging

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationQueryPersister
import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRemoteDataStore
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.model.InvitationEntity
import com.syvavia.ekosdk.internal.keycreator.InvitationKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class InvitationMediator(
    val type: AmityInvitationType,
    val target: Target
) : DynamicQueryStreamMediator<InvitationEntity, InvitationsQueryDto, AmityInvitation>(
    AmityNonce.INVITATION_LIST,
    InvitationKeyCreator(
        type,
        target
    )
) {

    /**
     * ME uses "me" as both type and id, while COMMUNITY and ROOM carry a real id, so getRequest
     * tells ME apart by its class alone.
     */
    sealed class Target(val type: String, val id: String) {
        object ME: Target("me", "me")
        class COMMUNITY(val communityId: String): Target("community", communityId)
        class ROOM(val roomId: String): Target("room", roomId)
    }

    override fun provideReactorPublisher(): Flowable<AmityInvitation> {
        return Flowable.empty()
    }

    override fun getFirstPageRequest(pageSize: Int): Single<InvitationsQueryDto> {
        return getRequest(pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<InvitationsQueryDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: InvitationsQueryDto): Completable {
        return run {
            // Only invitations with targetType "community" and a non-null communityId count; for
            // example, two community invitations with ids plus one room invitation yield two ids.
            val communityIds = dto.invitations
                .filter { it.targetType == "community" }
                .mapNotNull { it.communityId }
            // Each step is wrapped in onErrorComplete, so a failed community fetch still lets the
            // page be persisted, and the returned Completable never signals an error.
            if (communityIds.isNotEmpty()) {
                CommunityRepository().fetchCommunityByIds(communityIds)
            } else {
                io.reactivex.rxjava3.core.Completable.complete()
            }.onErrorComplete()
                .andThen(InvitationQueryPersister().persist(dto))
                .onErrorComplete()
        }.toRx2()
    }

    override fun convertResponseToQueryToken(dto: InvitationsQueryDto): QueryStreamQueryToken {
        val invitationIds = dto.invitations.map { it.invitationId }

        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            invitationIds
        )
    }

    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): Single<InvitationsQueryDto> {
        // The first page sets only limit and later pages set only token, leaving the other null;
        // ME calls getMyInvitations, while other targets pass the whole Target to getInvitations.
        return if (target is Target.ME) {
            InvitationRemoteDataStore().getMyInvitations(
                invitationType = type,
                limit = limit,
                token = token
            ).toRx2()
        } else {
            InvitationRemoteDataStore().getInvitations(
                type,
                target,
                limit,
                token
            ).toRx2()
        }
    }
}
