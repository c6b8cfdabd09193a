/*
 * Receives the StoredSetup and compares each stored value with the matching one given to this
 * setup. Only the values that differ are written again through their DAOs, after which the API
 * service is rebuilt. The four values and their DAOs come in through the constructor.
 */
package com.elvivik.socialcloud.sdk.core

import com.syvavia.ekosdk.internal.data.dao.AmityUploadUrlDao
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao
import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import io.reactivex.rxjava3.functions.Consumer

/**
 * Setup found all four values stored: each one this setup changes is written, and the REST
 * client is rebuilt on the values now stored.
 */
internal class SetupSuccessConsumer(
    private val httpUrl: String,
    private val mqttUrl: String,
    private val apiKey: String,
    private val uploadUrl: String,
    private val httpUrlDao: EkoHttpUrlDao,
    private val mqttUrlDao: EkoMqttUrlDao,
    private val uploadUrlDao: AmityUploadUrlDao,
    private val apiKeyDao: EkoApiKeyDao
) : Consumer<SetupResultCombiner.StoredSetup> {

    override fun accept(stored: SetupResultCombiner.StoredSetup) {
        // Comparing first skips writes for unchanged values. Example: if only the MQTT URL
        // differs, only mqttUrlDao.insert runs.
        if (stored.httpUrl.httpUrl != httpUrl) httpUrlDao.insert(EkoHttpUrl.create(httpUrl))
        if (stored.mqttUrl.mqttUrl != mqttUrl) mqttUrlDao.insert(EkoMqttUrl.create(mqttUrl))
        if (stored.uploadUrl.uploadUrl != uploadUrl) uploadUrlDao.insert(AmityUploadUrl.create(uploadUrl))
        if (stored.apiKey.apiKey != apiKey) apiKeyDao.insert(EkoApiKey.create(apiKey))
        // Runs on every accept, even when no insert ran, and only after the inserts.
        AmityCoreSDKInitializer.initApiService()
    }
}
