package com.elvivik.socialcloud.example

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.standin.StandInBackend
import com.syvavia.ekosdk.internal.init.EkoSdkInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The SDK's start as an app runs it. Robolectric plays Android: it starts the SDK's init provider
 * as Android would; then the app sets the SDK up and logs in, against the stand-in backend.
 * Run with: mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false -DuserId=alice
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        val userId = System.getProperty("userId")?.takeIf { it.isNotBlank() } ?: "example-user"
        StandInBackend.start("example-api-key").use { backend ->
            // The host's part: Android creates the init provider declared in the SDK's manifest.
            Robolectric.setupContentProvider(EkoSdkInitProvider::class.java)

            // The app's part.
            CoreClient.setup("example-api-key", AmityEndpoint(backend.httpUrl, backend.mqttHost, backend.httpUrl))
                .blockingAwait(10, TimeUnit.SECONDS)
            CoreClient.login(userId, null).build().submit().blockingAwait(15, TimeUnit.SECONDS)
            val state = CoreClient.observeSessionState()
                .filter { it is SessionState.Established }
                .firstOrError()
                .timeout(15, TimeUnit.SECONDS)
                .blockingGet()

            println("Session state: $state")
            println("User id: ${AmityCoreClient.getUserId()}")
        }
    }
}
