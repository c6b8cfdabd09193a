package com.elvivik.socialcloud.sdk.core.session

import com.elvivik.socialcloud.sdk.core.session.model.SessionState

/**
 * Thrown when a call is not allowed in the current session state.
 */
class SessionError private constructor(val state: SessionState, message: String) : IllegalStateException(message) {

    companion object {
        fun fromState(state: SessionState): SessionError =
            SessionError(state, "This call is not allowed while the session is $state")
    }
}
