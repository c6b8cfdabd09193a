/*
 * Fetches the social settings from the remote network settings store. It copies the enabled flag,
 * the story creation permission and the membership acceptance into the public settings model.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.settings.network.NetworkSettingsRemoteDataStore
import com.elvivik.socialcloud.sdk.model.chat.settings.AmitySocialSettings
import io.reactivex.rxjava3.core.Flowable

internal class GetSocialSettingsUseCase {

    /**
     * The settings the server gives now, as one item.
     */
    fun execute(): Flowable<AmitySocialSettings> {
        return NetworkSettingsRemoteDataStore().getSocialSettings()
            .map { AmitySocialSettings(it.enabled, it.allowAllUserToCreateStory, it.membershipAcceptance) }
            .toFlowable()
    }
}
