/*
 * Reads the current http and MQTT endpoints from the database, blocking the calling thread; when
 * the lookup gives no row or no url, it throws the IllegalStateException built by notSetUp().
 */
package com.syvavia.ekosdk.internal.api

import com.syvavia.ekosdk.internal.data.EkoDatabase

/**
 * The endpoints that setup stored in the auth database.
 */
object EkoEndpoint {

    fun getHttpUrl(): String = EkoDatabase.get().httpUrlDao().currentHttpUrl.blockingGet()?.httpUrl ?: throw notSetUp()

    fun getMqttUrl(): String = EkoDatabase.get().mqttUrlDao().currentMqttUrl.blockingGet()?.mqttUrl ?: throw notSetUp()

    private fun notSetUp() = IllegalStateException("No endpoint is stored: call setup() first")
}
