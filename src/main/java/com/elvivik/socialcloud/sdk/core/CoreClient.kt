/*
 * Holds the process-wide SDK state as a singleton: it records the API key and endpoints in the
 * local database, builds the event buses and session-scoped engines, and exposes the login
 * builders, session observation and calls that forward to those engines. setup() must run first,
 * because almost every other member reads fields that only setupSessionComponents() fills in.
 * Login builders receive the app and lifecycle buses, while the engines are built with the
 * lifecycle and state buses. Before setup, the forwarding calls do nothing and the observers
 * return errors or fixed defaults. All fields are mutable shared state with no locking, and part
 * of setup finishes later on an IO thread.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.api.core.presence.AmityPresenceService
import com.elvivik.socialcloud.sdk.api.core.presence.AmityRoomPresenceRepository
import com.elvivik.socialcloud.sdk.api.core.presence.AmityUserPresenceRepository
import com.elvivik.socialcloud.sdk.api.core.session.AmityAccessTokenEstablisher
import com.elvivik.socialcloud.sdk.api.core.session.AmitySessionEstablisher
import com.elvivik.socialcloud.sdk.api.core.session.AmityVisitorEstablisher
import com.elvivik.socialcloud.sdk.chat.data.marker.user.ObserveUserMarker
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserUnreadModelMapper
import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEngine
import com.elvivik.socialcloud.sdk.core.presence.PresenceSyncEngine
import com.elvivik.socialcloud.sdk.core.session.SessionError
import com.elvivik.socialcloud.sdk.core.session.SessionStateManager
import com.elvivik.socialcloud.sdk.core.session.component.DatabaseSessionComponent
import com.elvivik.socialcloud.sdk.core.session.component.TokenRenewalSessionComponent
import com.elvivik.socialcloud.sdk.core.session.component.TokenWatcherSessionComponent
import com.elvivik.socialcloud.sdk.core.session.component.UserSettingSessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.infra.mqtt.AmityMqttClient
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileAccessType
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityLiveReactionReferenceType
import com.elvivik.socialcloud.sdk.model.core.reaction.live.AmityLiveReaction
import com.elvivik.socialcloud.sdk.model.core.session.AccessTokenHandler
import com.elvivik.socialcloud.sdk.model.core.session.LoginMethod
import com.elvivik.socialcloud.sdk.model.core.session.SessionHandler
import com.elvivik.socialcloud.sdk.model.core.unread.UserUnread
import com.elvivik.socialcloud.sdk.video.data.watch.WatchSessionSyncEngine
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.http.AmityNetworkActivity
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import com.syvavia.ekosdk.internal.init.EkoSdkInitProvider
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.joda.time.DateTime

object CoreClient {
    private const val TAG = "AmityCoreClient"

    /**
     * Null until setupSessionComponents(); the check at 364 uses it together with renewalManager
     * to decide whether the components have already been built.
     */
    private var mqttClient: AmityMqttClient? = null
    /**
     * Receives the SessionHandler passed to login() or loginAsVisitor(); if login is called before
     * setup, the handler is not stored anywhere.
     */
    private var renewalManager: TokenRenewalSessionComponent? = null
    var analyticsEngine: AnalyticsEngine? = null
        private set
    internal var presenceSyncEngine: PresenceSyncEngine? = null

    // Singleton instance of session lifecycle EventBus
    internal var sessionLifeCycleEventBus: SessionLifeCycleEventBus? = null

    // Singleton instance of application events EventBus
    internal var appEventBus: AppEventBus? = null

    // Singleton instance of session state EventBus
    internal var sessionStateEventBus: SessionStateEventBus? = null
    internal var sessionStateManager: SessionStateManager? = null
    /**
     * Uses !!, so reading this before setup() throws a NullPointerException, whereas
     * observeSessionState() returns an error Flowable in the same case.
     */
    val currentSessionState get() = sessionStateManager!!.getSessionState()


    private var markerSyncEngine: MarkerSyncEngine? = null
    private var markReadEngine: MarkReadEngine? = null

    private var messagePreviewEngine: MessagePreviewEngine? = null

    private var messageSyncEngine: MessageSyncEngine? = null

    private var subChannelReadReceiptSyncEngine: SubChannelReadReceiptSyncEngine? = null
    private var channelReadReceiptSyncEngine: ChannelReadReceiptSyncEngine? = null

    private var objectResolverEngine: ObjectResolverEngine? = null
    private var liveReactionSyncEngine: LiveReactionSyncEngine? = null
    internal var blockedUserSyncEngine: BlockedUserSyncEngine? = null

    /**
     * Only enableUnreadCount() changes this flag, and it can only be turned on; markRead() uses it
     * to choose which read-receipt engine handles the call.
     */
    private var isUnreadCountEnable = false
    fun isUnreadCountEnable(): Boolean {
        return isUnreadCountEnable
    }

    /**
     * Public and mutable, starting at PUBLIC; nothing in this object reads it.
     */
    var uploadedFileAccessType = AmityFileAccessType.PUBLIC

    internal var logoutProcessState = LogoutProcessState.IDLE

    /**
     * The device clock shifted by millisTimeDiff; for example, with millisTimeDiff = 1500 this
     * returns a time 1.5 seconds ahead of DateTime.now().
     */
    internal val serverTime: DateTime
        get() {
            return DateTime.now().plusMillis(millisTimeDiff)
        }

    /**
     * An offset in milliseconds that is assigned outside this object; at 0, serverTime equals the
     * device time.
     */
    internal var millisTimeDiff = 0

    // Serialized: HTTP calls end on several threads at once.
    internal val networkActivityPublisher = PublishSubject.create<AmityNetworkActivity>().toSerialized()

    /**
     * Only stored here by setAccessTokenHandler(); passing null clears it.
     */
    internal var accessTokenHandler: AccessTokenHandler? = null

    fun setup(
        apiKey: String,
        endpoint: AmityEndpoint,
        dbEncryption: AmityDBEncryption = AmityDBEncryption.NONE
    ): Completable {
        // Without the init provider, the returned Completable never terminates, and neither the
        // databases nor the session components are set up.
        if (!(EkoSdkInitProvider.isInitialized())) {
            return Completable.never()
        }
        EkoDatabase.init(AppContext.get(), dbEncryption)
        UserDatabase.init(AppContext.get(), dbEncryption)

        // Resets the state synchronously on the caller's thread; the reset at 162 only runs later
        // on the IO thread, and only when stored config is missing.
        logoutProcessState = LogoutProcessState.IDLE

        // The subject is subscribed to the chain below and returned hidden, so callers can observe
        // the result but cannot complete it or signal an error on it.
        val subject = CompletableSubject.create()
        val database = EkoDatabase.get()
        val httpUrlDao = database.httpUrlDao()
        val mqttUrlDao = database.mqttUrlDao()
        val uploadUrlDao = database.uploadUrlDao()
        val newHttpUrl = endpoint.httpEndpoint
        val newMqttUrl = endpoint.mqttEndpoint
        val newUploadUrl = endpoint.uploadEndpoint
        val apiKeyDao = EkoDatabase.get().apiKeyDao()
        // Maybe.zip succeeds only when all four stored values exist; if any one is empty, the zip
        // completes empty and doOnComplete runs instead of doOnSuccess.
        Maybe.zip(
            apiKeyDao.currentApiKey,
            httpUrlDao.currentHttpUrl,
            mqttUrlDao.currentMqttUrl,
            uploadUrlDao.currentUploadUrl,
            SetupResultCombiner()
        ).subscribeOn(Schedulers.io())
            .doOnSuccess(
                SetupSuccessConsumer(
                    newHttpUrl,
                    newMqttUrl,
                    apiKey,
                    newUploadUrl,
                    httpUrlDao,
                    mqttUrlDao,
                    uploadUrlDao,
                    apiKeyDao
                )
            )
            .doOnComplete {
                // This is the first-run path: it stores the given endpoints and key, then
                // initializes the API service. Because an empty Maybe skips flatMapCompletable,
                // checkAmfEnabled() is not subscribed on this path and the subject simply
                // completes.
                logoutProcessState = LogoutProcessState.IDLE
                httpUrlDao.insert(EkoHttpUrl.create(newHttpUrl))
                mqttUrlDao.insert(EkoMqttUrl.create(newMqttUrl))
                uploadUrlDao.insert(AmityUploadUrl.create(newUploadUrl))
                apiKeyDao.insert(EkoApiKey.create(apiKey))
                AmityCoreSDKInitializer.initApiService()
            }
            .flatMapCompletable { checkAmfEnabled() }
            .subscribe(subject)

        // Runs synchronously, while the database chain above is still running on Schedulers.io(),
        // so the buses and engines exist before the stored config has been reconciled.
        setupSessionComponents()

        return subject.hide()
    }

    fun disconnect(): Completable {
        // Before setup there is no MQTT client, so this completes at once.
        return if (mqttClient == null) Completable.complete() else mqttClient!!.disconnect()
    }

    fun login(userId: String, sessionHandler: SessionHandler?): AmitySessionEstablisher.Builder {
        // A null handler marks the login as legacy, and the builder receives that flag.
        val isLegacyVersion = sessionHandler == null
        val currentState = sessionStateManager?.getSessionState()
        // A second login is refused while a session is still being established; before setup the
        // state is null, so the check passes.
        if (currentState is SessionState.Establishing) {
            throw SessionError.fromState(currentState)
        }
        sessionHandler?.also {
            renewalManager?.sessionHandler = it
        }

        return AmitySessionEstablisher.Builder(
            appEventBus,
            sessionLifeCycleEventBus,
            userId,
            isLegacyVersion
        )
    }

    /**
     * Unlike login(), the handler here is non-null, so it always replaces the renewal component's
     * handler once setup has run.
     */
    fun loginAsVisitor(sessionHandler: SessionHandler): AmityVisitorEstablisher.Builder {
        val currentState = sessionStateManager?.getSessionState()
        if (currentState is SessionState.Establishing) {
            throw SessionError.fromState(currentState)
        }
        sessionHandler.also {
            renewalManager?.sessionHandler = it
        }

        return AmityVisitorEstablisher.Builder(appEventBus, sessionLifeCycleEventBus)
    }

    /**
     * Does not change the renewal component's session handler.
     */
    fun loginWithAccessToken(accessToken: String): AmityAccessTokenEstablisher.Builder {
        val currentState = sessionStateManager?.getSessionState()
        if (currentState is SessionState.Establishing) {
            throw SessionError.fromState(currentState)
        }
        return AmityAccessTokenEstablisher.Builder(appEventBus, sessionLifeCycleEventBus, accessToken)
    }

    fun setAccessTokenHandler(handler: AccessTokenHandler?) {
        accessTokenHandler = handler
    }

    fun getLoginMethod(): LoginMethod? {
        // Builds a new repository on each call rather than keeping one.
        return SessionRepository().getLoginMethod()
    }

    fun publishLogoutEvent() {
        // Does nothing before setup, because appEventBus is still null.
        appEventBus?.publish(AppEvent.ManualLogout)
    }

    fun observeSessionState(): Flowable<SessionState> {
        return sessionStateEventBus?.observe() ?: Flowable.error(
            AmityException.create(
                "This function cannot be called before setup()",
                null,
                AmityError.UNSUPPORTED
            )
        )
    }

    fun observeUserUnread(): Flowable<UserUnread> {
        // Maps each user marker emission to the public UserUnread model.
        return ObserveUserMarker().execute()
            .map(ObserveUserUnreadMapper(UserUnreadModelMapper()))
    }

    fun presence(): AmityPresenceService {
        // Returns a new service on each call; before setup it is given a null engine.
        return AmityPresenceService(presenceSyncEngine)
    }

    fun newUserPresenceRepository(): AmityUserPresenceRepository {
        return AmityUserPresenceRepository()
    }

    fun newRoomPresenceRepository(): AmityRoomPresenceRepository.Builder {
        return AmityRoomPresenceRepository.Builder()
    }

    fun createTextMessage(
        message: EkoMessageEntity,
        emitter: CompletableEmitter
    ) {
        // Before setup no engine exists, so the message job is dropped and nothing here signals
        // the emitter.
        messageSyncEngine?.addTextMessageJob(
            message,
            emitter
        )
    }

    fun createAttachmentMessage(
        message: EkoMessageEntity,
        emitter: CompletableEmitter,
        attachment: AmityMessageAttachment
    ) {
        messageSyncEngine?.addAttachmentMessageJob(
            message,
            emitter,
            attachment
        )
    }

    fun isConsistentMode(): Boolean {
        // Reports true when no marker engine exists yet.
        return markerSyncEngine?.isConsistentMode() ?: true
    }

    fun enableUnreadCount() {
        isUnreadCountEnable = true
    }

    fun markRead(subChannelId: String, segment: Int) {
        // With unread count disabled, the call goes to the channel-level engine; after
        // enableUnreadCount(), the same arguments, for example ("sub1", 5), go to the sub-channel
        // engine instead.
        if (!isUnreadCountEnable) {
            channelReadReceiptSyncEngine?.markRead(subChannelId, segment)
        } else {
            subChannelReadReceiptSyncEngine?.markRead(subChannelId, segment)
        }
    }

    fun resolve(id: String, referenceType: ObjectResolverEngine.Companion.ReferenceType) {
        // Does nothing before setup.
        objectResolverEngine?.resolve(id, referenceType)
    }

    fun resolve(ids: List<String>, referenceType: ObjectResolverEngine.Companion.ReferenceType) {
        objectResolverEngine?.resolve(ids, referenceType)
    }

    val accessToken: String?
        get() = currentAccount?.accessToken

    fun observeNetworkActivities(): Flowable<AmityNetworkActivity> {
        // The subject is hot, so subscribers only see activity that occurs after they subscribe;
        // BUFFER holds pending items without a size limit for slow consumers.
        return networkActivityPublisher.toFlowable(BackpressureStrategy.BUFFER)
    }

    internal fun createReaction(
        domainId: LiveReactionSyncEngine.ReactionDomainId,
        referenceId: String,
        referenceType: AmityLiveReactionReferenceType,
        reactionName: String
    ) {
        // The reaction is stamped with the logged-in user's id and the device clock, not
        // serverTime.
        liveReactionSyncEngine?.createReaction(
            domainId,
            AmityLiveReaction(
                referenceType = referenceType.value,
                referenceId = referenceId,
                reaction = reactionName,
                creatorId = AmityCoreClient.getUserId(),
                createdAt = DateTime.now()
            )
        )
    }

    private val currentAccount: EkoAccount?
        get() {
            // A blocking database read, done on whichever thread reads currentAccount or
            // accessToken.
            return EkoDatabase.get().accountDao().getCurrentAccountNow()
        }

    private fun setupSessionComponents() {
        // Reset logout process state
        logoutProcessState = LogoutProcessState.IDLE

        // Create singleton instance of session lifecycle EventBus
        if (sessionLifeCycleEventBus == null) {
            // Each bus is created at most once per process, so later setup() calls reuse the same
            // buses and existing subscribers remain attached.
            sessionLifeCycleEventBus = SessionLifeCycleEventBus()
        }

        // Create singleton instance of application events EventBus
        if (appEventBus == null) {
            appEventBus = AppEventBus()
        }

        // Create singleton instance of session state EventBus
        if (sessionStateEventBus == null) {
            sessionStateEventBus = SessionStateEventBus()
        }

        // Create singleton instance of session state manager
        if (sessionStateManager == null) {
            // Must come after the three buses above exist, since it dereferences them with !!.
            sessionStateManager =
                SessionStateManager(
                    appEventBus!!,
                    sessionLifeCycleEventBus!!,
                    sessionStateEventBus!!
                )
        }

        // Setup session components
        if (mqttClient == null || renewalManager == null) {
            // Every component below subscribes through the lifecycle and state buses; the token
            // renewal and token watcher components also take the app bus.
            mqttClient = AmityMqttClient(sessionLifeCycleEventBus!!, sessionStateEventBus!!)
            renewalManager = TokenRenewalSessionComponent(
                appEventBus!!,
                sessionLifeCycleEventBus!!,
                sessionStateEventBus!!
            )

            presenceSyncEngine = PresenceSyncEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)

            analyticsEngine = AnalyticsEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)

            // The HTTP client, database, user-setting and token-watcher components are not
            // assigned to fields, so this object keeps no reference to them.
            AmityHttpClient(sessionLifeCycleEventBus!!, sessionStateEventBus!!)

            DatabaseSessionComponent(sessionLifeCycleEventBus!!, sessionStateEventBus!!)

            UserSettingSessionComponent(
                sessionLifeCycleEventBus!!,
                sessionStateEventBus!!
            )

            TokenWatcherSessionComponent(
                appEventBus!!,
                sessionLifeCycleEventBus!!,
                sessionStateEventBus!!
            )
            markerSyncEngine = MarkerSyncEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)
            markReadEngine = MarkReadEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)
            messagePreviewEngine =
                MessagePreviewEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)

            // Stored so that createTextMessage() and createAttachmentMessage() can hand jobs to
            // it.
            messageSyncEngine = MessageSyncEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)

            // markRead() sends calls here only when unread count has been enabled.
            subChannelReadReceiptSyncEngine =
                SubChannelReadReceiptSyncEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)

            // Used by both resolve() overloads, which are no-ops until it exists.
            objectResolverEngine = ObjectResolverEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)
            // The default target of markRead() while unread count is disabled.
            channelReadReceiptSyncEngine =
                ChannelReadReceiptSyncEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)
            liveReactionSyncEngine =
                LiveReactionSyncEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)
            // Internal, so other SDK code can reach it through CoreClient.
            blockedUserSyncEngine = BlockedUserSyncEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)
            // Constructed like the other components but, as with those at 376 to 389, not stored
            // in a field.
            WatchSessionSyncEngine(sessionLifeCycleEventBus!!, sessionStateEventBus!!)
        }
    }
}
