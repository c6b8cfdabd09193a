/*
 * Reads "liveReaction.created" bodies into `LiveReactionsDto` and publishes their reactions to
 * `LiveReactionEventBus` on the calling thread.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.session.eventbus.LiveReactionEventBus
import com.syvavia.ekosdk.internal.api.dto.LiveReactionsDto
import kotlin.reflect.KClass

/**
 * Hands each batch of live reactions to their observers; nothing is stored.
 */
class LiveReactionCreated : MqttEventListener<LiveReactionsDto>() {
    override val eventName: String = "liveReaction.created"

    override val type: KClass<LiveReactionsDto> get() = LiveReactionsDto::class

    /**
     * An empty reactions list fails this check, so `processEvent` does not pass an empty batch to
     * the bus.
     */
    override fun shouldProcessEvent(dto: LiveReactionsDto): Boolean = dto.reactions.isNotEmpty()

    override fun processEvent(dto: LiveReactionsDto) {
        LiveReactionEventBus.publish(dto.reactions)
    }
}
