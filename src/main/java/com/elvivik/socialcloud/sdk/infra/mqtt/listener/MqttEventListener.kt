package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import kotlin.reflect.KClass

/**
 * Handles the MQTT events of one name: [type] is the DTO that the event's body is read into; an event
 * that passes [shouldProcessEvent] is handed to [processEvent].
 */
abstract class MqttEventListener<T : Any> {
    abstract val eventName: String

    abstract val type: KClass<T>

    abstract fun shouldProcessEvent(dto: T): Boolean

    abstract fun processEvent(dto: T)
}
