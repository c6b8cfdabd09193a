/*
 * Observes one poll through the local poll store and maps each emitted stored record to the poll
 * model with the poll model mapper.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.social.data.poll.PollLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.poll.PollModelMapper
import io.reactivex.rxjava3.core.Flowable

internal class PollGetUseCase {

    fun execute(pollId: String): Flowable<AmityPoll> {
        return PollLocalDataStore().observe(pollId).map { PollModelMapper().map(it) }
    }
}
