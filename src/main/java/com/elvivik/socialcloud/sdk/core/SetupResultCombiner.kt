/*
 * An RxJava Function4 that wraps the stored API key, HTTP URL, MQTT URL and upload URL in one
 * StoredSetup. This lets four separate results travel on as one value, and SetupSuccessConsumer
 * receives them in that form.
 */
package com.elvivik.socialcloud.sdk.core

import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import io.reactivex.rxjava3.functions.Function4

/**
 * Puts the four values that setup stored together.
 */
internal class SetupResultCombiner : Function4<EkoApiKey, EkoHttpUrl, EkoMqttUrl, AmityUploadUrl, SetupResultCombiner.StoredSetup> {

    class StoredSetup(
        val apiKey: EkoApiKey,
        val httpUrl: EkoHttpUrl,
        val mqttUrl: EkoMqttUrl,
        val uploadUrl: AmityUploadUrl
    )

    /**
     * Arguments follow the Function4 type order: key, then HTTP, MQTT and upload URL.
     */
    override fun apply(apiKey: EkoApiKey, httpUrl: EkoHttpUrl, mqttUrl: EkoMqttUrl, uploadUrl: AmityUploadUrl) =
        StoredSetup(apiKey, httpUrl, mqttUrl, uploadUrl)
}
