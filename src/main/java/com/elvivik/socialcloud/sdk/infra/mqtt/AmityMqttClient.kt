/*
 * Keeps one MQTT 3 connection for the current session account and routes every message it receives
 * to the event listener named in the message. A session establish pushes the account into a
 * debounced relay. Each relay item first tears down any active client, then connects a new one
 * only if that account is still the session account, and disconnects it again if the session
 * changed meanwhile. The companion's activeClient and subscriptions are shared by all instances: a
 * completed connect sets activeClient and applies the auto-subscriptions, and the static subscribe
 * and unsubscribe act on that client and fail when none is set. obsoleteClient clears the shared
 * state, cancels pending retries and disconnects.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.core.data.user.UserDao
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.infra.mqtt.listener.MqttEventListeners
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.syvavia.ekosdk.internal.api.EkoEndpoint
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.converter.EkoGson
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.google.gson.JsonParser
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscribe

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class AmityMqttClient(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    companion object {
        val TAG = "AmityMqtt"

        /**
         * With attempts counted from 0, at most MAX_RETRIES + 1 = 3 subscribe attempts are made.
         */
        private const val MAX_RETRIES = 2
        private const val RETRY_BASE_DELAY_MS = 1_000L
        private const val RETRY_MAX_DELAY_MS = 5_000L

        /**
         * Doubles the base delay per attempt, capped at 5000: attempt 0 gives 1000 ms, 1 gives
         * 2000, 2 gives 4000, and 3 gives 8000 capped to 5000. With MAX_RETRIES = 2, only the 1000
         * and 2000 ms waits are used.
         */
        internal fun backoffDelayMs(attempt: Int): Long =
            minOf(RETRY_BASE_DELAY_MS * (1L shl attempt), RETRY_MAX_DELAY_MS)

        /**
         * Lives in the companion, so it is shared by every instance; it holds the current client's
         * publish stream and auto-subscription work, and obsoleteClient clears it.
         */
        private val subscriptions = CompositeDisposable()
        /**
         * Volatile because it is written on IO threads when a connect or disconnect finishes, and
         * read by callers of subscribe and unsubscribe and by the disconnected listener.
         */
        @Volatile
        internal var activeClient: AuthenticatedMqttClient? = null

        /**
         * Any subscribe error is replaced by a generic UNKNOWN AmityException, so callers never
         * see the broker's cause; the SubAck itself is dropped by ignoreElement.
         */
        internal fun subscribeToMqttTopic(client: Mqtt3RxClient, topic: String): Completable {
            val subscribe = Mqtt3Subscribe.builder().topicFilter(topic).qos(MqttQos.AT_LEAST_ONCE).build()
            return client.subscribe(subscribe).toRx3()
                .doOnSuccess { AmityLog.tag(TAG).d("MQTT: Subscribed to $topic") }
                .onErrorResumeNext {
                    AmityLog.tag(TAG).e("MQTT: Failed to subscribe $topic")
                    io.reactivex.rxjava3.core.Single.error(
                        AmityException.create("Failed to subscribe", null, AmityError.UNKNOWN)
                    )
                }.ignoreElement()
        }

        /**
         * On failure below MAX_RETRIES it waits backoffDelayMs(attempt) and recurses with attempt
         * + 1. The defer builds the next attempt only after the timer fires. Trace: attempt 0
         * fails, wait 1000 ms; attempt 1 fails, wait 2000 ms; attempt 2 fails and the error is
         * passed on.
         */
        internal fun subscribeWithRetry(
            topic: String,
            client: Mqtt3RxClient,
            authClient: AuthenticatedMqttClient,
            attempt: Int
        ): Completable {
            return subscribeToMqttTopic(client, topic)
                .onErrorResumeNext { error ->
                    if (attempt < MAX_RETRIES) {
                        val delay = backoffDelayMs(attempt)
                        AmityLog.tag(TAG).w("MQTT: Subscribe failed for $topic (attempt ${attempt + 1}/${MAX_RETRIES + 1}), retrying in ${delay}ms")
                        Completable.timer(delay, TimeUnit.MILLISECONDS).andThen(
                            Completable.defer {
                                subscribeWithRetry(topic, client, authClient, attempt + 1)
                            }
                        )
                    } else {
                        AmityLog.tag(TAG).e("MQTT: Subscribe failed for $topic after ${MAX_RETRIES + 1} attempts, giving up")
                        // The topic's entry is removed on final failure and on success, so the map
                        // holds only chains that are still retrying.
                        authClient.retryDisposables.remove(topic)
                        Completable.error(error)
                    }
                }
                .doOnComplete { authClient.retryDisposables.remove(topic) }
        }

        /**
         * Captures activeClient once per call, so the retry chain is tracked on that client's map
         * even if activeClient changes later. The call errors at once when no client is connected.
         */
        fun subscribe(mqttTopic: AmityTopic): Completable =
            mqttTopic.generateTopic().flatMapCompletable { topic ->
                val capturedAuthClient = activeClient
                if (capturedAuthClient == null) {
                    return@flatMapCompletable Completable.error(
                        AmityException.create("Failed to subscribe", null, AmityError.UNKNOWN)
                    )
                }
                // getCurrentClient reads activeClient again here, separately from the captured
                // value.
                getCurrentClient().flatMapCompletable { client ->
                    Completable.create { emitter ->
                        val subscription = subscribeWithRetry(topic, client, capturedAuthClient, 0)
                            .subscribe(
                                { emitter.onComplete() },
                                { emitter.onError(it) }
                            )
                        // If the chain already finished synchronously its disposable is disposed,
                        // so nothing is stored. Otherwise the chain is stored so that unsubscribe
                        // or obsoleteClient can cancel it. A second subscribe to the same topic
                        // overwrites the earlier entry.
                        if (!subscription.isDisposed) {
                            capturedAuthClient.retryDisposables[topic] = subscription
                        }
                        // Disposing the returned Completable stops the retry chain and drops its
                        // map entry.
                        emitter.setCancellable {
                            capturedAuthClient.retryDisposables.remove(topic)
                            subscription.dispose()
                        }
                    }
                }
            }


        /**
         * Cancels any pending retry first, so a delayed retry cannot subscribe again after the
         * unsubscribe has been sent.
         */
        fun unsubscribe(mqttTopic: AmityTopic): Completable =
            mqttTopic.generateTopic().flatMapCompletable { topic ->
                activeClient?.retryDisposables?.remove(topic)?.dispose()
                AmityLog.tag(TAG).d("MQTT: Cancelled pending retry for $topic (if any)")
                getCurrentClient().flatMapCompletable { client ->
                    client.unsubscribeWith().topicFilter(topic).applyUnsubscribe().toRx3()
                }
            }

        /**
         * Errors when no client is active or when the active one has no client set; subscribe and
         * unsubscribe both report this as a failure to subscribe.
         */
        private fun getCurrentClient(): io.reactivex.rxjava3.core.Single<Mqtt3RxClient> {
            return activeClient
                ?.mqttClient
                ?.let { Single.just(it) }
                ?: Single.error(
                    AmityException.create("Failed to subscribe", null, AmityError.UNKNOWN)
                )
        }
    }

    /**
     * Ties a client to the id and account it connected with; retryDisposables is keyed by the
     * generated topic string.
     */
    data class AuthenticatedMqttClient(
        val clientId: String,
        val account: EkoAccount,
        val mqttClient: Mqtt3RxClient,
        val retryDisposables: ConcurrentHashMap<String, Disposable> = ConcurrentHashMap()
    )

    /**
     * Carries each established account into the connect pipeline built in init.
     */
    private val connectRelay: PublishProcessor<EkoAccount> = PublishProcessor.create();

    private val disposables = CompositeDisposable()

    /**
     * Compared by identity (===) with relay items to tell whether the session that asked for a
     * connect is still current; destroy and handleTokenExpire set it to null.
     */
    @Volatile
    private var sessionAccount: EkoAccount? = null

    /**
     * onBackpressureLatest plus a 500 ms debounce collapse rapid establish calls into the last
     * one: establish(A) followed by establish(B) within 500 ms processes only B.
     * concatMapCompletable runs one teardown and connect cycle at a time.
     */
    init {
        // connect obsolete any isConnecting/isConnected state and start fresh new session
        //  to establish new connection
        disposables.add(
            connectRelay
                .onBackpressureLatest().debounce(500L, TimeUnit.MILLISECONDS)
                .concatMapCompletable { newAccount ->
                    // The account of a session that ended, or was established again, while its
                    // connect waited is not connected.
                    val connectCompletable = Completable.defer {
                        // onErrorComplete keeps a failed connect from terminating the relay
                        // stream, so later establish calls still connect.
                        if (newAccount === sessionAccount) connect(newAccount).onErrorComplete() else Completable.complete()
                    }.andThen(Completable.defer {
                        // A session that ended while its client connected does not keep that client.
                        if (newAccount === sessionAccount) Completable.complete() else disconnect().onErrorComplete()
                    })
                    // Any existing client is torn down first, with its errors ignored, before the
                    // new connect runs.
                    activeClient?.let { obsoleteClient(it).onErrorComplete() }
                        ?.andThen(connectCompletable)
                        ?: connectCompletable
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    { error -> AmityLog.tag(TAG).e("Fail to connect with error: $error") }
                )
        )
    }

    /**
     * Only logs; connecting is driven by establish and teardown by destroy and handleTokenExpire.
     */
    override fun onSessionStateChange(sessionState: SessionState) {
        AmityLog.tag("SSM3").e("mqtt session change: $sessionState")
    }

    override fun establish(account: EkoAccount) {
        // MQTT connect on session ESTABLISHED
        AmityLog.tag("SSM3").e("mqtt session establish: ${this.hashCode()}")
        // Set before the account is pushed, so the identity check in the pipeline matches this
        // account.
        sessionAccount = account
        connectRelay.onNext(account)
    }

    override fun destroy() {
        // Clearing sessionAccount makes a still-debounced connect for the old account skip itself.
        // The disconnect is fire-and-forget on IO, and its errors are ignored.
        sessionAccount = null
        activeClient?.let {
            obsoleteClient(it).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
        }
    }

    override fun handleTokenExpire() {
        // Token expiry tears down like destroy, so no connect is retried with the expired token.
        sessionAccount = null
        activeClient?.let {
            obsoleteClient(it).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
        }
    }

    fun disconnect(): Completable {
        // Completes immediately when no client is active.
        return activeClient?.let { obsoleteClient(it) } ?: Completable.complete()
    }

    private fun connect(account: EkoAccount): Completable {
        val clientId = generateClientId(account)
        // Reads the user from the local database synchronously; this runs on the IO scheduler
        // because the init pipeline subscribes there.
        val userDao: UserDao = UserDatabase.get().userDao()
        val user : UserEntity? = userDao.getByIdNow(account.userId)
        // Username is the cached user's mid, or empty when the user is not cached; the password is
        // the access token's bytes.
        val username = user?.mid ?: ""
        val password = account.accessToken.toByteArray()

        // If building the client throws, the cycle completes with no client and activeClient stays
        // null.
        val mqttClient = try {
            initMqttClient(clientId, username, password, account)
        } catch (e: Exception) { return Completable.complete() }

        val authClient = AuthenticatedMqttClient(clientId, account, mqttClient)
        // cleanSession(false) asks the broker to keep this client id's session across reconnects;
        // keepAlive is 60 seconds.
        return mqttClient.connectWith()
                .cleanSession(false)
                .keepAlive(60)
                .applyConnect()
                .ignoreElement()
                .doOnSubscribe {
                    AmityLog.tag(TAG).e("Connecting client: $clientId userId: ${account.userId}")
                    // The publish listener is attached when the connect is subscribed, before the
                    // broker answers, so messages arriving right after connect are caught.
                    addClientListeners(authClient)
                }
                .doOnComplete {
                    AmityLog.tag(TAG).e("Connected client: $clientId userId: ${account.userId}")

                    // Set only after a successful connect; until then the static subscribe fails.
                    activeClient = authClient

                    // Re-applies every registered auto-subscription on the new connection.
                    autoSubscribe()
                }
                .doOnError { error -> AmityLog.tag(TAG).e("Connection exception: ${error.message}") }
                .toRx3()
    }

    /**
     * The device id is the client id, so every account on the same device connects with the same
     * identifier.
     */
    private fun generateClientId(newAccount: EkoAccount): String = newAccount.deviceId

    /**
     * TLS with default settings on port 443, against the host from EkoEndpoint, with the library's
     * default automatic reconnect.
     */
    private fun initMqttClient(clientId: String, username: String, password: ByteArray, account: EkoAccount): Mqtt3RxClient {
       return MqttClient.builder()
            .useMqttVersion3()
            .identifier(clientId)
            .serverHost(EkoEndpoint.getMqttUrl())
            .serverPort(443)
            .sslWithDefaultConfig()
            .simpleAuth()
            .username(username)
            .password(password)
            .applySimpleAuth()
            .automaticReconnectWithDefaultConfig()
            .addConnectedListener {
                AmityLog.tag(TAG).e("mqtt connected")
            }
            .addDisconnectedListener {
                // Automatic reconnect stops when this client is no longer the active one (with no
                // client active yet, when its session has ended), or when the broker refused the
                // connect for a reason a retry with the same id, protocol or credentials would not
                // change. A first connect that fails completes once a reconnect succeeds.
                val exception = it.cause
                // With a client active, this is true when that client's id differs from this
                // one's. With none active, it is true when this client's account is no longer
                // sessionAccount by identity.
                val isNotActive = activeClient?.let { eachClient -> eachClient.clientId != clientId } ?: (account !== sessionAccount)
                // These four CONNACK codes mean the broker rejected the id, protocol or
                // credentials themselves.
                val hasValidDisconnectReason = exception is Mqtt3ConnAckException &&
                        (exception.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.IDENTIFIER_REJECTED ||
                                exception.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.UNSUPPORTED_PROTOCOL_VERSION ||
                                exception.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.BAD_USER_NAME_OR_PASSWORD ||
                                exception.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.NOT_AUTHORIZED)

                val shouldNotReconnect = isNotActive || hasValidDisconnectReason

                if (shouldNotReconnect) {
                    // reconnect(false) cancels the automatic reconnect for this disconnect.
                    it.reconnector.reconnect(false)
                }

                AmityLog.tag(TAG).e("mqtt disconnected || isNotActive: $isNotActive || hasValidDisconnectReason: $hasValidDisconnectReason ")
                AmityLog.tag(TAG).e("mqtt disconnected || cause: $exception")
            }
            .buildRx()
    }

    /**
     * The cleanup below runs when this is called, not when the returned Completable is subscribed.
     */
    private fun obsoleteClient(authClient: AuthenticatedMqttClient): Completable {
        subscriptions.clear()
        MqttAutoSubscriptionRegistry.resetToDefault()

        // Move all pending retry subscriptions out of the map before disposing them
        val toDispose = ArrayList<Disposable>(authClient.retryDisposables.size)
        // Entries are drained out of the map while collected, so the map ends empty and each
        // pending chain is disposed exactly once.
        authClient.retryDisposables.values.removeIf { d ->
            toDispose.add(d)
            true
        }
        toDispose.forEach { it.dispose() }

        return authClient.mqttClient.disconnect()
            .toRx3()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { AmityLog.tag(TAG).e("Disconnecting client: \" + ${authClient.clientId} + \" userId : \" + ${authClient.account.userId}") }
            .doOnComplete {
                // activeClient is cleared both on success and on error, so a failed disconnect
                // still drops the client.
                activeClient = null
                AmityLog.tag(TAG).e("Disconnected client: \" + ${authClient.clientId} + \" userId : \" + ${authClient.account.userId}")
            }
            .doOnError { activeClient = null
                AmityLog.tag(TAG).e("Disconnect error: ${it.message}") }

    }

    /**
     * Receives every publish regardless of topic and passes each payload to dispatch.
     */
    private fun createEventSubscription(authClient: AuthenticatedMqttClient): Disposable {
        return authClient.mqttClient.publishes(MqttGlobalPublishFilter.ALL)
            .toRx3()
            .doOnNext { publish ->
                AmityLog.tag(TAG).d("MQTT: Received message on ${publish.topic}")
                dispatch(publish.payloadAsBytes)
            }
            .doOnError { AmityLog.tag(TAG).e("MQTT: Event subscription error: ${it.message}") }
            .subscribe()
    }

    /**
     * Hands an event, a JSON object whose `eventType` names it and whose `data` is its body, to the
     * listener of that name; an event that no listener names is ignored.
     */
    private fun dispatch(payload: ByteArray) {
        try {
            // A payload that is not a JSON object throws and is caught below.
            val event = JsonParser.parseString(String(payload, Charsets.UTF_8)).asJsonObject
            // A missing eventType looks up a null key.
            val listener = MqttEventListeners.getMap()[event.get("eventType")?.asString] ?: return
            // data is deserialized into the listener's declared class; the listener's
            // shouldProcessEvent then filters it.
            val dto = EkoGson.get().fromJson(event.get("data"), listener.type.java)
            if (listener.shouldProcessEvent(dto)) {
                listener.processEvent(dto)
            }
        } catch (e: Exception) {
            // A bad message is logged and dropped without ending the publish stream.
            AmityLog.tag(TAG).e("MQTT: Event not handled: ${e.message}")
        }
    }

    private fun addClientListeners(authClient: AuthenticatedMqttClient) {
        // Kept in the shared subscriptions, so obsoleteClient's clear stops it.
        subscriptions.add(createEventSubscription(authClient))
    }

    private fun autoSubscribe() {
        val disposable = MqttAutoSubscriptionRegistry.applyAll()
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.tag(TAG).e("Failed to apply auto-subscriptions: ${it.message}") }
            .subscribe()
        // Kept so that a teardown also cancels auto-subscriptions still in flight.
        subscriptions.add(disposable)
    }
}
