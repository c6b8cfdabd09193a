/*
 * Builds the paging source for one invitation list. It hands the SQL built for the invitation
 * table to queryPagingData. The list is told apart by the key InvitationKeyCreator makes of type
 * and target, together with the INVITATION_LIST nonce. Rows come back in ascending order, and no
 * extra sort columns are given.
 */
package com.elvivik.socialcloud.sdk.core.data.invitation

import androidx.paging.PagingSource
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.core.data.reaction.paging.InvitationMediator
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.dao.InvitationPagingDao
import com.syvavia.ekosdk.internal.data.model.InvitationEntity
import com.syvavia.ekosdk.internal.keycreator.InvitationKeyCreator

/**
 * The invitations of one type and target, in the order the server paged them.
 */
internal fun InvitationPagingDao.getInvitationPagingSource(
    type: AmityInvitationType,
    target: InvitationMediator.Target
): PagingSource<Int, InvitationEntity> {
    return queryPagingData(
        generateQueryStreamSQL(
            tableName = "invitation",
            primaryKeyColumnName = "invitationId",
            additionalPrimaryKeys = emptyMap(),
            dynamicQueryStreamKeyCreator = InvitationKeyCreator(type, target),
            nonce = AmityNonce.INVITATION_LIST,
            order = AmityPagingDao.Order.ASC,
            sortColumns = emptyList()
        )
    )
}
