/*
 * Saves a message response to the local database for MessageRepository, after both a send and a
 * fetch. Users are stored before the messages that refer to them.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoMessageQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

/**
 * Writes one message response into the local stores: users, then messages, as synced.
 */
internal class MessageQueryPersister : QueryPersister<EkoMessageQueryDto>() {

    /**
     * If saving users fails, the messages are not inserted and the Completable ends with the
     * error. In createMessage, that error then marks the message as failed.
     */
    override fun persist(dto: EkoMessageQueryDto): Completable {
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users))
            .andThen(Completable.fromAction {
                UserDatabase.get().messageDao().insert(MessageEntityMapper().map(dto.messages))
            })
    }
}
