package com.elvivik.socialcloud.sdk.core.session.model

import com.syvavia.ekosdk.internal.data.model.EkoAccount

/**
 * What every session component is told to do.
 */
sealed class SessionLifeCycle {
    class Establish(val account: EkoAccount) : SessionLifeCycle()
    object HandleTokenExpire : SessionLifeCycle()
    object Destroy : SessionLifeCycle()
}
