package com.elvivik.socialcloud.sdk.testing

import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.standin.StandInBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.ekosdk.internal.init.EkoSdkInitProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Runs the SDK as an app does, against the stand-in backend: the host starts the init provider, the
 * app sets the SDK up before each test, and each test logs in as it needs.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    companion object {
        const val API_KEY = "test-api-key"
        lateinit var backend: StandInBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StandInBackend.start(API_KEY)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
        }
    }

    protected val endpoint get() = AmityEndpoint(backend.httpUrl, backend.mqttHost, backend.httpUrl)

    @Before
    fun setUpSdk() {
        Robolectric.setupContentProvider(EkoSdkInitProvider::class.java)
        CoreClient.setup(API_KEY, endpoint).blockingAwait(10, TimeUnit.SECONDS)
    }

    @After
    fun logOut() {
        if (CoreClient.currentSessionState != SessionState.NotLoggedIn) {
            CoreClient.publishLogoutEvent()
            awaitState<SessionState.NotLoggedIn>()
        }
    }

    /** Logs in as [userId] and waits until the session is established. */
    protected fun login(userId: String, displayName: String? = null) {
        CoreClient.login(userId, null).apply { displayName?.let { displayName(it) } }
            .build().submit().blockingAwait(15, TimeUnit.SECONDS)
        awaitState<SessionState.Established>()
    }

    /** Calls the stand-in's REST API as [userId] would from another client, and gives the answer. */
    protected fun serverCall(userId: String, method: String, path: String, body: JsonObject? = null): JsonObject {
        val request = Request.Builder().url(backend.httpUrl + path)
            .header("Authorization", "Bearer ${backend.issueAccessToken(userId)}")
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    protected inline fun <reified T : SessionState> awaitState(): SessionState =
        CoreClient.observeSessionState().filter { it is T }.firstOrError().timeout(15, TimeUnit.SECONDS).blockingGet()
}
