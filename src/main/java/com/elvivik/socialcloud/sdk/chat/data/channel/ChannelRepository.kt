package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.socket.request.CreateChannelRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class ChannelRepository {

    /**
     * Creates the channel on the server, stores what it answers and gives back the channel.
     */
    fun createChannel(request: CreateChannelRequest): Single<AmityChannel> {
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap { it.createChannel(request) }
            .flatMap { dto ->
                ChannelQueryPersister().persist(dto)
                    .andThen(Single.fromCallable { ChannelModelMapper().map(ChannelEntityMapper().map(dto.channels).first()) })
            }
    }

    /**
     * Fetches the channels in one call and stores them.
     */
    fun fetchChannels(channelIds: List<String>): Completable {
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap { it.getChannels(channelIds) }
            .flatMapCompletable { ChannelQueryPersister().persist(it) }
    }
}
