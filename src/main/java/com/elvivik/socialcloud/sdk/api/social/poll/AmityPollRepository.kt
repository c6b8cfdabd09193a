package com.elvivik.socialcloud.sdk.api.social.poll

import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.social.data.poll.PollRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Polls: create one to post with AmityPostRepository.createPollPost, vote on it and close it. A
 * poll post's data gives the poll itself (AmityPost.Data.POLL.getPoll()).
 */
class AmityPollRepository internal constructor() {

    /**
     * @param closedIn milliseconds until the poll closes by itself, or null to keep it open
     * @return the id of the new poll
     */
    fun createPoll(
        question: String,
        answers: List<String>,
        answerType: AmityPoll.AnswerType = AmityPoll.AnswerType.SINGLE,
        closedIn: Long? = null
    ): Single<String> = PollRepository().createPoll(question, answers, answerType.apiKey, closedIn)

    /**
     * Votes for the answers, in place of the current user's earlier votes.
     */
    fun votePoll(pollId: String, answerIds: List<String>): Completable = PollRepository().votePoll(pollId, answerIds)

    fun closePoll(pollId: String): Completable = PollRepository().closePoll(pollId)
}
