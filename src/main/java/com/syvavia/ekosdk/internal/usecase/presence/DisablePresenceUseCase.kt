/*
 * Turns the presence user setting off by sending false to the presence repository.
 */
package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRepository
import io.reactivex.rxjava3.core.Completable

class DisablePresenceUseCase {

    fun execute(): Completable {
        return PresenceRepository().updatePresenceUserSetting(false)
    }
}
