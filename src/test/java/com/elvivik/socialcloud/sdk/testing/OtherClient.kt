package com.elvivik.socialcloud.sdk.testing

import com.elvivik.socialcloud.standin.StandInBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A user of the service on another device: signs in and calls the backend's REST API as that user,
 * outside the SDK under test.
 */
class OtherClient(private val backend: StandInBackend, val userId: String, displayName: String? = null) {

    private val http = OkHttpClient()
    private val token: String = send(
        Request.Builder().header("X-API-Key", BackendTest.API_KEY),
        "POST", "api/v4/sessions",
        JsonObject().apply {
            addProperty("userId", userId)
            addProperty("deviceId", "other-$userId")
            displayName?.let { addProperty("displayName", it) }
        }
    )["accessToken"].asString

    /** Calls [path] as this user and gives the answer; fails unless the call succeeds. */
    fun call(method: String, path: String, body: JsonObject? = null): JsonObject =
        send(Request.Builder().header("Authorization", "Bearer $token"), method, path, body)

    private fun send(request: Request.Builder, method: String, path: String, body: JsonObject?): JsonObject {
        val requestBody = if (method == "GET") null else (body ?: JsonObject()).toString().toByteArray().toRequestBody()
        http.newCall(request.url(backend.httpUrl + path).method(method, requestBody).build()).execute().use {
            val text = it.body!!.string()
            check(it.isSuccessful) { "$method $path: ${it.code} $text" }
            return JsonParser.parseString(text).asJsonObject
        }
    }
}
