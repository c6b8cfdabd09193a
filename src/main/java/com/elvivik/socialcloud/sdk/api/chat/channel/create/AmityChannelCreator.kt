/*
 * Sends one channel-create request: the stored create option becomes a request tagged with the
 * creation type's apiKey and goes through a new ChannelRepository. Nothing is sent until create is
 * called, and each call sends a new request.
 */
package com.elvivik.socialcloud.sdk.api.chat.channel.create

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.ChannelCreateOption
import io.reactivex.rxjava3.core.Single

/**
 * Creates a channel of one type, as a channel creator's builder made it.
 */
class AmityChannelCreator internal constructor(
    private val creationType: CreationType,
    private val channelCreateOption: ChannelCreateOption
) {

    fun create(): Single<AmityChannel> {
        return ChannelRepository().createChannel(channelCreateOption.toRequest(creationType.apiKey))
    }

    /**
     * apiKey is the string handed to toRequest; for example, CONVERSATION passes "conversation".
     */
    enum class CreationType(val apiKey: String) {
        COMMUNITY("community"),
        CONVERSATION("conversation"),
        LIVE("live")
    }
}
