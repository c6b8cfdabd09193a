/*
 * Saves a page of invitations the server returned. The whole query DTO goes through
 * InvitationEntityMapper, then into the local store, and the Completable ends when that save ends.
 */
package com.elvivik.socialcloud.sdk.core.data.invitation

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import io.reactivex.rxjava3.core.Completable

class InvitationQueryPersister : QueryPersister<InvitationsQueryDto>() {

    override fun persist(dto: InvitationsQueryDto): Completable {
        return InvitationLocalDataStore().saveInvitations(InvitationEntityMapper().map(dto))
    }
}
