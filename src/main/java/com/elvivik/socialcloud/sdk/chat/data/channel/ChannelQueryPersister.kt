/*
 * Saves a channel response to the local database. ChannelRepository calls it after both creating
 * and fetching channels.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoChannelQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

/**
 * Writes one channel response into the local stores: users, then channels.
 */
internal class ChannelQueryPersister : QueryPersister<EkoChannelQueryDto>() {

    /**
     * The channel insert runs only after the users are saved. If saving users fails, no channels
     * are written and the error ends the Completable.
     */
    override fun persist(dto: EkoChannelQueryDto): Completable {
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users))
            .andThen(Completable.fromAction {
                UserDatabase.get().channelDao().insert(ChannelEntityMapper().map(dto.channels))
            })
    }
}
