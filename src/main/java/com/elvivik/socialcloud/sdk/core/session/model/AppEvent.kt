package com.elvivik.socialcloud.sdk.core.session.model

import com.elvivik.socialcloud.sdk.model.core.error.AmityException

/**
 * What happens to the session, as the login flows and the token components publish it.
 */
sealed class AppEvent {
    object LoggingIn : AppEvent()
    object LoginSuccess : AppEvent()
    object LoginFail : AppEvent()
    object ManualLogout : AppEvent()
    object TokenRenew : AppEvent()
    object TokenExpire : AppEvent()
    object TokenRenewSuccess : AppEvent()
    class TerminationCodeReceive(val error: AmityException) : AppEvent()
}
