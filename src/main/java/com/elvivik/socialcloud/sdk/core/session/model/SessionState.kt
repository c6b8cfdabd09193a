/*
 * The session's possible states. Terminated carries the error that ended the session.
 */
package com.elvivik.socialcloud.sdk.core.session.model

import com.elvivik.socialcloud.sdk.model.core.error.AmityException

sealed class SessionState {
    object NotLoggedIn : SessionState()
    object Establishing : SessionState()
    object Established : SessionState()
    object TokenExpired : SessionState()
    class Terminated(val error: AmityException) : SessionState()

    /**
     * Gives the bare class name, as used in SessionError's message.
     */
    override fun toString(): String = javaClass.simpleName
}
