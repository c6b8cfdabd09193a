package com.elvivik.socialcloud.sdk.core.data.mention

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto

/**
 * One AmityMentionee.USER per mentioned user id; entries of any other type are left out.
 */
internal class LegacyMentioneeModelMapper {

    fun map(mentionees: List<EkoMentioneesDto>): List<AmityMentionee> =
        mentionees
            .filter { it.type == AmityMentionType.USER.apiKey }
            .flatMap { it.userIds.orEmpty() }
            .map { AmityMentionee.USER(it) }
}
