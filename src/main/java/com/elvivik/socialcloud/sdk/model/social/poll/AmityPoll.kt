package com.elvivik.socialcloud.sdk.model.social.poll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * A poll as the current user sees it: its answers with their vote counts, whether the user voted,
 * and whether it is open or closed.
 */
@Parcelize
data class AmityPoll(
    private val pollId: String,
    private val answers: List<Answer>,
    private val status: Status,
    private val closedAt: DateTime?,
    private val isVoted: Boolean,
) : Parcelable {

    fun getPollId(): String = pollId

    fun getAnswers(): List<Answer> = answers

    fun getStatus(): Status = status

    fun getClosedAt(): DateTime? = closedAt

    fun isVoted(): Boolean = isVoted

    /**
     * One answer: its text, how many voted for it, and whether the current user did.
     */
    @Parcelize
    data class Answer(
        val id: String,
        val text: String,
        val voteCount: Int,
        val isVotedByUser: Boolean
    ) : Parcelable

    enum class AnswerType(val apiKey: String) {
        SINGLE("single"),
        MULTIPLE("multiple")
    }

    enum class Status(val apiKey: String) {
        OPEN("open"),
        CLOSED("closed");

        companion object {
            fun enumOf(value: String): Status = values().find { it.apiKey == value } ?: OPEN
        }
    }
}
