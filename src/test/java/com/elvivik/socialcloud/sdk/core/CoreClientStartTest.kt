/*
 * Tests how the SDK starts and manages sessions: setup, login by user id, as a visitor and with an
 * access token, logout, token renewal, refused or repeated logins, and MQTT connection. Each test
 * waits for the session state, the MQTT client or the backend to catch up with awaitState,
 * awaitMqttClient or eventually. Whether the server still accepts a token is checked with a raw
 * HTTP call made outside the SDK's session, so revoking a token can be seen from the server's
 * side.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.api.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.session.AccessTokenRenewalImpl
import com.elvivik.socialcloud.sdk.core.session.SessionError
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.model.core.events.AmityUserEvents
import com.elvivik.socialcloud.sdk.model.core.session.AccessTokenHandler
import com.elvivik.socialcloud.sdk.model.core.session.LoginMethod
import com.elvivik.socialcloud.sdk.model.core.session.SessionHandler
import com.elvivik.socialcloud.sdk.model.core.user.AmityUserType
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.eventually
import com.syvavia.ekosdk.internal.api.EkoEndpoint
import com.syvavia.ekosdk.internal.data.EkoDatabase
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The SDK's start, as an app runs it: the host starts the init provider, the app calls setup and
 * then logs in, against the stand-in backend.
 */
class CoreClientStartTest : BackendTest() {

    /** The server's answer to a call made with [token], as another client would make it. */
    private fun serverAccepts(token: String): Boolean {
        // POSTs an empty JSON body to the token-verify endpoint with the API key and the token as
        // a bearer header.
        val request = Request.Builder()
            .url(backend.httpUrl + "api/v4/sessions/verify-access-token")
            .header("X-API-Key", API_KEY)
            .header("Authorization", "Bearer $token")
            .post("{}".toByteArray().toRequestBody())
            .build()
        // A new OkHttpClient is used so the call does not pass through the SDK; the response is
        // closed by use, and any 2xx status counts as accepted.
        return OkHttpClient().newCall(request).execute().use { it.isSuccessful }
    }

    @Test
    fun setupStoresTheEndpointAndAnotherSetupReplacesIt() {
        // Before this test runs, the endpoint already points at the backend and no user is logged
        // in.
        assertEquals(backend.httpUrl, EkoEndpoint.getHttpUrl())
        assertEquals(SessionState.NotLoggedIn, CoreClient.observeSessionState().blockingFirst())

        val moved = AmityEndpoint(backend.httpUrl + "v2/", "127.0.0.1", backend.httpUrl)
        // A second setup with the same key replaces both stored URLs.
        CoreClient.setup(API_KEY, moved).blockingAwait(10, TimeUnit.SECONDS)
        assertEquals(moved.httpEndpoint, EkoEndpoint.getHttpUrl())
        assertEquals("127.0.0.1", EkoEndpoint.getMqttUrl())
    }

    @Test
    fun loginWithUserIdEstablishesTheSessionAndConnectsMqtt() {
        // blockingAwait with a timeout returns false rather than throwing when time runs out, so
        // the state and MQTT checks below do the checking.
        CoreClient.login("alice", null).displayName("Alice").build().submit().blockingAwait(15, TimeUnit.SECONDS)

        awaitState<SessionState.Established>()
        assertEquals("alice", AmityCoreClient.getUserId())
        assertEquals(LoginMethod.USER_ID, CoreClient.getLoginMethod())
        awaitMqttClient(connected = true)
    }

    @Test
    fun aFirstMqttConnectThatFailsConnectsOnceTheBrokerIsBack() {
        // With the broker stopped, the first MQTT connect is refused; the finally block restarts
        // the broker even if login throws.
        backend.stopBroker()
        try {
            login("jane")
            Thread.sleep(2000) // the connect, half a second after the session is established, is refused
        } finally {
            backend.startBroker()
        }
        // Once the broker is back, the client must connect without a new login.
        awaitMqttClient(connected = true)
        val me = AmityCoreClient.newUserRepository().getUser("jane").blockingFirst()
        // The user topic of the logged-in user must then be subscribed.
        awaitSubscribed(AmityTopicSubscription(AmityTopic.USER(me, AmityUserEvents.USER)))
    }

    @Test
    fun loginAsVisitorGivesAVisitorWithoutUserId() {
        val handler = object : SessionHandler {
            // This visitor handler renews the token every time it is asked.
            override fun sessionWillRenewAccessToken(renewal: AccessTokenRenewalImpl) = renewal.renew()
        }
        CoreClient.loginAsVisitor(handler).build().submit().blockingAwait(15, TimeUnit.SECONDS)

        awaitState<SessionState.Established>()
        assertEquals(AmityUserType.VISITOR, AmityCoreClient.getCurrentUserType())
        // A visitor has no user id, so getUserId returns the empty string.
        assertEquals("", AmityCoreClient.getUserId())
    }

    @Test
    fun loginWithAccessTokenUsesTheTokensUser() {
        val token = backend.issueAccessToken("bob")
        CoreClient.loginWithAccessToken(token).build().submit().blockingAwait(15, TimeUnit.SECONDS)

        awaitState<SessionState.Established>()
        assertEquals("bob", AmityCoreClient.getUserId())
        // The client keeps exactly the token it logged in with.
        assertEquals(token, CoreClient.accessToken)
        assertEquals(LoginMethod.ACCESS_TOKEN, CoreClient.getLoginMethod())
        awaitMqttClient(connected = true)
    }

    @Test
    fun logoutRevokesTheTokenAndDisconnects() {
        CoreClient.login("carol", null).build().submit().blockingAwait(15, TimeUnit.SECONDS)
        awaitMqttClient(connected = true)
        // Login by user id leaves a token in the client, and !! throws if it is missing.
        val token = CoreClient.accessToken!!

        // The logout event clears the session state and the stored token, disconnects MQTT and
        // revokes the token on the server.
        CoreClient.publishLogoutEvent()
        awaitState<SessionState.NotLoggedIn>()
        awaitMqttClient(connected = false)
        assertNull(CoreClient.accessToken)
        assertEquals("", AmityCoreClient.getUserId())
        assertTrue(!serverAccepts(token))
        // The client is then disconnected, waiting up to five seconds.
        CoreClient.disconnect().blockingAwait(5, TimeUnit.SECONDS)
    }

    @Test
    fun anExpiringAccessTokenIsRenewedThroughTheHandler() {
        CoreClient.setAccessTokenHandler(object : AccessTokenHandler {
            // Renewal asks the backend for a fresh token for the same user.
            override suspend fun onTokenRenew(userId: String): String = backend.issueAccessToken(userId)
        })
        // The login token expires after three seconds, so a renewal has to replace it within the
        // ten-second poll below.
        val shortLived = backend.issueAccessToken("dave", expiresInSeconds = 3)
        CoreClient.loginWithAccessToken(shortLived).build().submit().blockingAwait(15, TimeUnit.SECONDS)

        eventually(10, read = { CoreClient.accessToken }) { it != shortLived }
        assertNotEquals(shortLived, CoreClient.accessToken)
        assertEquals("dave", AmityCoreClient.getUserId())
        // The session stays Established through the renewal, and the user does not change.
        assertEquals(SessionState.Established, CoreClient.currentSessionState)
    }

    @Test
    fun aRenewalThatFailedIsNotStartedAgainByTheNextTokenEvent() {
        // Counts how many times the handler is asked to renew.
        val asked = AtomicInteger()
        CoreClient.login("kate", object : SessionHandler {
            override fun sessionWillRenewAccessToken(renewal: AccessTokenRenewalImpl) {
                asked.incrementAndGet()
                // Every request is answered by reporting that no token could be got.
                renewal.unableToRetrieveAuthToken()
            }
        }).build().submit().blockingAwait(15, TimeUnit.SECONDS)
        awaitState<SessionState.Established>()

        // the token watcher's renewal event, twice: the second comes within the ten-minute back-off
        repeat(2) { CoreClient.appEventBus!!.publish(AppEvent.TokenRenew) }
        // The half-second pause gives both events time to be handled before the count is read.
        Thread.sleep(500)
        assertEquals(1, asked.get())
    }

    @Test
    fun aSecondLoginWhileEstablishingIsRefused() {
        // test() subscribes at once, so the first login is still being established when the second
        // is tried.
        val first = CoreClient.login("erin", null).build().submit().test()
        try {
            // The second login throws SessionError from login itself, before any build or submit.
            CoreClient.login("frank", null)
            fail("a second login was accepted while establishing")
        } catch (expected: SessionError) {
        }
        // The refusal does not disturb the first login, which completes as erin.
        first.awaitDone(15, TimeUnit.SECONDS).assertComplete()
        assertEquals("erin", AmityCoreClient.getUserId())
    }

    @Test
    fun sameUserTokenReAuthKeepsTheSessionWhileAnotherUserEndsIt() {
        val first = backend.issueAccessToken("gina")
        CoreClient.loginWithAccessToken(first).build().submit().blockingAwait(15, TimeUnit.SECONDS)
        // The device id is read from the current account so it can be compared after the second
        // login.
        val deviceId = EkoDatabase.get().accountDao().getCurrentAccountNow()!!.deviceId

        val second = backend.issueAccessToken("gina")
        CoreClient.loginWithAccessToken(second).build().submit().blockingAwait(15, TimeUnit.SECONDS)
        // A second token for the same user keeps the first token valid and keeps the same device
        // id.
        assertTrue(serverAccepts(first))
        assertEquals(deviceId, EkoDatabase.get().accountDao().getCurrentAccountNow()!!.deviceId)

        // Logging in as another user ends gina's session, and the token she last used is revoked.
        CoreClient.loginWithAccessToken(backend.issueAccessToken("hank")).build().submit().blockingAwait(15, TimeUnit.SECONDS)
        awaitState<SessionState.Established>()
        assertEquals("hank", AmityCoreClient.getUserId())
        assertTrue(!serverAccepts(second))
    }

    @Test
    fun badTokensAreRefused() {
        try {
            // A string that is not a JWT is refused with INVALID_PARAMETER.
            CoreClient.loginWithAccessToken("not-a-jwt").build().submit().blockingAwait(15, TimeUnit.SECONDS)
            fail("a malformed token logged in")
        } catch (e: AmityException) {
            assertEquals(AmityError.INVALID_PARAMETER.code, e.code)
        }

        // The backend issues a JWT, whose three parts are separated by dots.
        val parts = backend.issueAccessToken("ivan").split(".")
        // The header and payload stay as they are and the signature is reversed, so the signature
        // no longer verifies and the server refuses the token.
        val forged = "${parts[0]}.${parts[1]}.${parts[2].reversed()}"
        try {
            CoreClient.loginWithAccessToken(forged).build().submit().blockingAwait(15, TimeUnit.SECONDS)
            fail("a forged token logged in")
        } catch (e: Exception) {
            // fromThrowable maps the error, in whatever form it is thrown, to an SDK exception
            // whose code must be UNAUTHORIZED_ERROR.
            assertEquals(AmityError.UNAUTHORIZED_ERROR.code, AmityException.fromThrowable(e).code)
        }
        // After the refused token, the session state must come to Terminated.
        assertTrue(awaitState<SessionState.Terminated>() is SessionState.Terminated)
    }
}
