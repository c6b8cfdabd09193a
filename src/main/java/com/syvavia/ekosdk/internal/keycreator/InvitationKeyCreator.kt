package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.core.data.reaction.paging.InvitationMediator
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType

/**
 * Key of an invitation query of one type for one target. The rows stored under the key are the
 * query's result, so no further local filter is applied.
 */
class InvitationKeyCreator(
    private val type: AmityInvitationType,
    private val target: InvitationMediator.Target
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "type" to type.value,
            "targetType" to target.type,
            "targetId" to target.id
        )
    }

    override fun getFilterQuery(): String = "1=1"
}
