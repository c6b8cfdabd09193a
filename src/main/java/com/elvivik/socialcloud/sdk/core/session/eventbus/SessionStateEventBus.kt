package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

/**
 * Unlike the other buses, a new subscriber gets the current state first.
 */
class SessionStateEventBus {

    private val states = BehaviorProcessor.createDefault<SessionState>(SessionState.NotLoggedIn)

    fun observe(): Flowable<SessionState> = states.onBackpressureLatest().distinctUntilChanged()

    fun publish(state: SessionState) {
        states.onNext(state)
    }
}
