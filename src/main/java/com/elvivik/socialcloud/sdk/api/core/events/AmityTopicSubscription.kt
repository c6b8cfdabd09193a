package com.elvivik.socialcloud.sdk.api.core.events

import com.elvivik.socialcloud.sdk.infra.mqtt.AmityMqttClient
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic

import io.reactivex.rxjava3.core.Completable

/**
 * A real-time subscription to one [AmityTopic].
 */
class AmityTopicSubscription(private val topic: AmityTopic) {

    /**
     * Subscribes the topic on the connected MQTT client; fails when no client is connected or the
     * broker refuses the topic.
     */
    fun subscribeTopic(): Completable = AmityMqttClient.subscribe(topic)

    fun unsubscribeTopic(): Completable = AmityMqttClient.unsubscribe(topic)
}
