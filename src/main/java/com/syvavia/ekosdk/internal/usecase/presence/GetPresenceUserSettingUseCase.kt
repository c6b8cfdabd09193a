/*
 * Reads the presence user setting from the presence repository. True means presence is enabled,
 * matching the enable use case.
 */
package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRepository
import io.reactivex.rxjava3.core.Single

class GetPresenceUserSettingUseCase {

    fun execute(): Single<Boolean> {
        return PresenceRepository().getPresenceUserSetting()
    }
}
