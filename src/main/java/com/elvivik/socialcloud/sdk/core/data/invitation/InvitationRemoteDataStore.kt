/*
 * Each request first gets InvitationApi from AmityHttpClient, then flatMaps into one endpoint
 * call. The request is made only once that Single succeeds, and a failure in either step fails the
 * returned Single. Paged reads pass limit and token through unchanged.
 */
package com.elvivik.socialcloud.sdk.core.data.invitation

import com.elvivik.socialcloud.sdk.core.data.reaction.paging.InvitationMediator
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreateInvitationsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * Returns the raw DTOs from [InvitationApi] without performing any DB write.
 */
internal class InvitationRemoteDataStore {

    fun createInvitations(request: CreateInvitationsRequest): Single<InvitationsQueryDto> =
        AmityHttpClient.get(InvitationApi::class).flatMap {
            it.createInvitations(request)
        }

    /**
     * limit and token default to null and go to the endpoint as they are.
     */
    fun getInvitations(
        invitationType: AmityInvitationType,
        target: InvitationMediator.Target,
        limit: Int? = null,
        token: String? = null
    ): Single<InvitationsQueryDto> =
        AmityHttpClient.get(InvitationApi::class).flatMap {
            // The target is split into its type and id, and the invitation type is sent by its
            // value.
            it.getInvitations(invitationType.value, target.type, target.id, limit, token)
        }

    /**
     * The viewer's own invitations; without a target, or with the ME target, those of every target.
     */
    fun getMyInvitations(
        invitationType: AmityInvitationType,
        target: InvitationMediator.Target? = null,
        limit: Int? = null,
        token: String? = null
    ): Single<InvitationsQueryDto> {
        // For example, a ME target becomes null here, so both type and id go out as null. Any
        // other target is kept and sends its own type and id.
        val filter = target?.takeIf { it !is InvitationMediator.Target.ME }
        return AmityHttpClient.get(InvitationApi::class).flatMap {
            it.getMyInvitations(invitationType.value, filter?.type, filter?.id, limit, token)
        }
    }

    /**
     * Accept, reject and cancel return the answer as an untyped JsonObject, which is left for the
     * caller to read.
     */
    fun acceptInvitation(invitationId: String): Single<JsonObject> =
        AmityHttpClient.get(InvitationApi::class).flatMap {
            it.acceptInvitation(invitationId)
        }

    fun rejectInvitation(invitationId: String): Single<JsonObject> =
        AmityHttpClient.get(InvitationApi::class).flatMap {
            it.rejectInvitation(invitationId)
        }

    fun cancelInvitation(invitationId: String): Single<JsonObject> =
        AmityHttpClient.get(InvitationApi::class).flatMap {
            it.cancelInvitation(invitationId)
        }
}
