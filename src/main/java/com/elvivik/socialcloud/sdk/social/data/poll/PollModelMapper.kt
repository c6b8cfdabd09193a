package com.elvivik.socialcloud.sdk.social.data.poll

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.syvavia.ekosdk.internal.entity.PollEntity

/**
 * A stored poll as its model; a closing time of zero, stored for a poll with none, reads as null.
 */
internal class PollModelMapper : ModelMapper<PollEntity, AmityPoll>() {

    override fun map(entity: PollEntity): AmityPoll = AmityPoll(
        pollId = entity.pollId,
        answers = entity.answers.map { it.asJsonObject }.map { answer ->
            AmityPoll.Answer(
                id = answer.get("id").asString,
                text = answer.getAsJsonObject("data")?.get("text")?.asString ?: "",
                voteCount = answer.get("voteCount")?.asInt ?: 0,
                isVotedByUser = answer.get("isVotedByUser")?.asBoolean ?: false
            )
        },
        status = AmityPoll.Status.enumOf(entity.status),
        closedAt = entity.closedAt.takeUnless { it.millis == 0L },
        isVoted = entity.isVoted
    )
}
