package com.elvivik.socialcloud.sdk.api.core.endpoint

/**
 * Where the SDK reaches the service: the REST base URL, the MQTT broker's host and the upload base
 * URL.
 */
class AmityEndpoint(
    val httpEndpoint: String,
    val mqttEndpoint: String,
    val uploadEndpoint: String
)
