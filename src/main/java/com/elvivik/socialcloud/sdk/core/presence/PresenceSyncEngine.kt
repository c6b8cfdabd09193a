package com.elvivik.socialcloud.sdk.core.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRepository
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.concurrent.TimeUnit

/**
 * Sends the app heartbeat and one room heartbeat at the intervals the network's presence
 * settings give, until they are stopped or the session ends.
 */
internal class PresenceSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    companion object {
        private const val TAG = "PresenceSyncEngine"
    }

    private val heartbeat = SerialDisposable()
    private val roomHeartbeat = SerialDisposable()

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) = Unit

    override fun destroy() {
        stopHeartbeat()
        stopRoomHeartbeat()
    }

    override fun handleTokenExpire() = Unit

    /**
     * Reads the network setting, then completes with the heartbeat running, which replaces any
     * earlier one. With presence off for the network, or no interval, it completes and sends
     * nothing.
     */
    fun startHeartbeat(): Completable {
        return PresenceRepository()
            .getPresenceNetworkSetting()
            .doOnSuccess { config ->
                heartbeat.set(beat(config) { PresenceRepository().sendPresenceHeartbeat() })
            }
            .ignoreElement()
    }

    fun stopHeartbeat() {
        heartbeat.set(Disposable.disposed())
    }

    /**
     * Same as startHeartbeat, for one room at a time: a second room replaces the first.
     */
    fun startRoomHeartbeat(roomId: String): Completable {
        return PresenceRepository()
            .getPresenceRoomSetting()
            .doOnSuccess { config ->
                roomHeartbeat.set(beat(config) { PresenceRepository().sendRoomPresenceHeartbeat(roomId) })
            }
            .ignoreElement()
    }

    fun stopRoomHeartbeat() {
        roomHeartbeat.set(Disposable.disposed())
    }

    /**
     * Sends at once, then every heartbeatInterval seconds. A failed send is logged and the next
     * one goes out on time; ticks that come while a send is still running are dropped.
     */
    private fun beat(config: PresenceConfig, send: () -> Completable): Disposable {
        if (!config.enabled || config.heartbeatInterval <= 0) {
            return Disposable.disposed()
        }
        return Flowable.interval(0, config.heartbeatInterval, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .concatMapCompletable {
                send()
                    .doOnError { AmityLog.e(TAG, "Heartbeat failed: ${it.message}") }
                    .onErrorComplete()
            }
            .subscribe()
    }
}
