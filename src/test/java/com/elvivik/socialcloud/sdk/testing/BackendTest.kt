package com.elvivik.socialcloud.sdk.testing

import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.api.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.standin.StandInBackend
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.init.EkoSdkInitProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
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

    /** Waits until this device's MQTT client is [connected] to the stand-in broker, or not. */
    protected fun awaitMqttClient(connected: Boolean) {
        val deviceId = EkoDatabase.get().accountDao().getCurrentAccountNow()?.deviceId
        eventually(read = { deviceId in backend.connectedClientIds() }) { it == connected }
    }

    /** Subscribes [subscription]'s topic, trying again while the MQTT client is still connecting. */
    protected fun awaitSubscribed(subscription: AmityTopicSubscription) = assertTrue(subscription.subscribeTopic()
        .retryWhen { it.delay(200, TimeUnit.MILLISECONDS) }
        .blockingAwait(15, TimeUnit.SECONDS))

    protected inline fun <reified T : SessionState> awaitState(): SessionState =
        CoreClient.observeSessionState().filter { it is T }.firstOrError().timeout(15, TimeUnit.SECONDS).blockingGet()
}
