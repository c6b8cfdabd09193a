/*
 * Each call builds a JSON body and sends it through the PollApi obtained from AmityHttpClient. The
 * returned stream succeeds only after the response's polls are written, and a failed request or a
 * failed write fails it.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoPollListDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Creates, votes on and closes polls; each answer's polls are stored, where PollGetUseCase reads
 * them.
 */
internal class PollRepository {

    /**
     * For answers Yes and No, the body carries two entries in list order; each has dataType text
     * and data {text: ...} holding one answer.
     */
    fun createPoll(question: String, answers: List<String>, answerType: String, closedIn: Long?): Single<String> {
        val request = JsonObject().apply {
            addProperty("question", question)
            addProperty("answerType", answerType)
            add("answers", JsonArray().apply {
                answers.forEach { text ->
                    add(JsonObject().apply {
                        addProperty("dataType", "text")
                        add("data", JsonObject().apply { addProperty("text", text) })
                    })
                }
            })
            // closedIn is sent only when given; null leaves the key out of the body.
            closedIn?.let { addProperty("closedIn", it) }
        }
        // The result is the id of the first poll in the response, read only after saving
        // completes. An empty poll list makes first() throw, which fails the Single.
        return AmityHttpClient.get(PollApi::class).flatMap { it.createPoll(request) }
            .flatMap { dto -> save(dto).toSingle { dto.polls.first().pollId } }
    }

    fun votePoll(pollId: String, answerIds: List<String>): Completable {
        // Answer ids a1 and a2 give the body {answerIds: [a1, a2]}.
        val request = JsonObject().apply { add("answerIds", JsonArray().apply { answerIds.forEach(::add) }) }
        return AmityHttpClient.get(PollApi::class).flatMap { it.votePoll(pollId, request) }.flatMapCompletable(::save)
    }

    fun closePoll(pollId: String): Completable {
        val request = JsonObject().apply { addProperty("status", "closed") }
        return AmityHttpClient.get(PollApi::class).flatMap { it.updatePoll(pollId, request) }.flatMapCompletable(::save)
    }

    private fun save(dto: EkoPollListDto): Completable = PollLocalDataStore().savePolls(PollEntityMapper().map(dto.polls))
}
